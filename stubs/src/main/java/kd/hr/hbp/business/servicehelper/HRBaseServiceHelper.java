/* Stand-in for the host's data service, in memory. */
package kd.hr.hbp.business.servicehelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class HRBaseServiceHelper {
	/**
	 * Keeps rows in a static in-memory map shared by all tests, not the host's database.
	 */
	private static final Map<String, Map<Long, DynamicObject>> STORE = new HashMap<>();
	private static long lastId;
	private final Map<Long, DynamicObject> rows;

	public HRBaseServiceHelper(String entityName) {
		rows = STORE.computeIfAbsent(entityName, name -> new LinkedHashMap<>());
	}

	public DynamicObject generateEmptyDynamicObject() {
		return new DynamicObject();
	}

	public DynamicObject loadSingle(Object id) {
		return rows.get(id);
	}

	public DynamicObject[] loadDynamicObjectArray(Object[] ids) {
		return Arrays.stream(ids).map(rows::get).filter(Objects::nonNull).toArray(DynamicObject[]::new);
	}

	public DynamicObject[] loadDynamicObjectArray(String selectFields, Object[] ids) {
		// Ignores selectFields and returns whole rows; the host loads only the listed fields.
		return loadDynamicObjectArray(ids);
	}

	public DynamicObject[] query(Object... propertiesAndValues) {
		return rows.values().stream().filter(row -> matches(row, propertiesAndValues)).toArray(DynamicObject[]::new);
	}

	public void save(DynamicObject... saved) {
		for (DynamicObject row : saved) {
			if (row.getLong("id") == 0) {
				row.set("id", ++lastId);
			}
			rows.put(row.getLong("id"), row);
		}
	}

	public void deleteByFilter(Object... propertiesAndValues) {
		rows.values().removeIf(row -> matches(row, propertiesAndValues));
	}

	private static boolean matches(DynamicObject row, Object[] propertiesAndValues) {
		for (int i = 0; i < propertiesAndValues.length; i += 2) {
			Object value = row.get((String) propertiesAndValues[i]);
			Object wanted = propertiesAndValues[i + 1];
			if (wanted instanceof Collection ? !((Collection<?>) wanted).contains(value) : !Objects.equals(wanted, value)) {
				return false;
			}
		}
		return true;
	}
}
