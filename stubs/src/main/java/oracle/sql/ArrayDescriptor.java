/*
 * Stand-in for Oracle Database (see README): the descriptor of a collection type of the schema.
 * It knows ARRAY_ARCHIVOS, the list of TYPE_ARCHIVO of a ticket.
 */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

public class ArrayDescriptor {
	private final String vcNombre;

	private ArrayDescriptor(String vcNombre) {
		this.vcNombre = vcNombre;
	}

	public static ArrayDescriptor createDescriptor(String vcNombre, Connection conn) throws SQLException {
		if (!"ARRAY_ARCHIVOS".equals(vcNombre)) {
			throw new SQLException("Fail to construct descriptor: Unable to resolve type: \"" + vcNombre + "\"", null, 17060);
		}
		return new ArrayDescriptor(vcNombre);
	}

	public String getName() {
		return vcNombre;
	}
}
