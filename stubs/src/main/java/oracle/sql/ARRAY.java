/*
 * Stand-in for Oracle Database (see README): one value of a collection type, holding its elements
 * in order. Only getArray() is read, by the stand-in's procedures.
 */
package oracle.sql;

import java.sql.Array;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Map;

public class ARRAY implements Array {
	private final ArrayDescriptor objDescriptor;
	private final Object[] arrElementos;

	/**
	 * The Connection is ignored in this stub, unlike oracle.sql.ARRAY.
	 */
	public ARRAY(ArrayDescriptor objDescriptor, Connection conn, Object elementos) throws SQLException {
		this.objDescriptor = objDescriptor;
		this.arrElementos = ((Object[]) elementos).clone();
	}

	@Override
	public Object getArray() {
		return arrElementos.clone();
	}

	/**
	 * This method and the other getArray and getResultSet forms throw in this stub, where
	 * oracle.sql.ARRAY returns the base type, elements or rows; only getArray() works here.
	 */
	@Override
	public String getBaseTypeName() throws SQLException {
		throw new SQLFeatureNotSupportedException(objDescriptor.getName());
	}

	@Override
	public int getBaseType() throws SQLException {
		throw new SQLFeatureNotSupportedException(objDescriptor.getName());
	}

	@Override
	public Object getArray(Map<String, Class<?>> map) throws SQLException {
		throw new SQLFeatureNotSupportedException(objDescriptor.getName());
	}

	@Override
	public Object getArray(long index, int count) throws SQLException {
		throw new SQLFeatureNotSupportedException(objDescriptor.getName());
	}

	@Override
	public Object getArray(long index, int count, Map<String, Class<?>> map) throws SQLException {
		throw new SQLFeatureNotSupportedException(objDescriptor.getName());
	}

	@Override
	public ResultSet getResultSet() throws SQLException {
		throw new SQLFeatureNotSupportedException(objDescriptor.getName());
	}

	@Override
	public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException {
		throw new SQLFeatureNotSupportedException(objDescriptor.getName());
	}

	@Override
	public ResultSet getResultSet(long index, int count) throws SQLException {
		throw new SQLFeatureNotSupportedException(objDescriptor.getName());
	}

	@Override
	public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map) throws SQLException {
		throw new SQLFeatureNotSupportedException(objDescriptor.getName());
	}

	@Override
	public void free() {
	}
}
