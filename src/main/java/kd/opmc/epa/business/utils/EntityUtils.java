/* The one helper for what the services repeat. */
package kd.opmc.epa.business.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.common.vo.ResponseResult;

public final class EntityUtils {
	/**
	 * Keys and values must alternate, and keys must be Strings. An odd count throws
	 * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
	 */
	public static <V> Map<String, V> toMap(Object... keysAndValues) {
		Map<String, V> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], (V) keysAndValues[i + 1]);
		}
		return map;
	}

	/**
	 * Sets every map entry on a new empty row and saves it; callers read the returned row, as the
	 * example reads its id.
	 */
	public static DynamicObject saveNewRow(String entityName, Map<String, Object> fields) {
		HRBaseServiceHelper helper = new HRBaseServiceHelper(entityName);
		DynamicObject row = helper.generateEmptyDynamicObject();
		fields.forEach(row::set);
		helper.save(row);
		return row;
	}

	/**
	 * Ids that load nothing are skipped, so callers use the returned array's length as the count
	 * of rows found.
	 */
	public static DynamicObject[] setFields(String entityName, List<Long> ids, Object... fieldsAndValues) {
		HRBaseServiceHelper helper = new HRBaseServiceHelper(entityName);
		DynamicObject[] rows = helper.loadDynamicObjectArray(ids.toArray());
		Map<String, Object> fields = toMap(fieldsAndValues);
		for (DynamicObject row : rows) {
			fields.forEach(row::set);
		}
		helper.save(rows);
		return rows;
	}

	/**
	 * Each loaded row gets the value for its own id. With {5: 10, 6: 11} and only row 5 present,
	 * row 5 is updated and the result is false.
	 */
	public static boolean setFieldById(String entityName, String field, Map<Long, ?> valueById) {
		HRBaseServiceHelper helper = new HRBaseServiceHelper(entityName);
		DynamicObject[] rows = helper.loadDynamicObjectArray(valueById.keySet().toArray());
		for (DynamicObject row : rows) {
			row.set(field, valueById.get(row.getLong("id")));
		}
		helper.save(rows);
		return rows.length == valueById.size();
	}

	/**
	 * LinkedHashMap keeps the array order; a repeated id keeps the last value.
	 */
	public static <V> Map<Long, V> mapById(DynamicObject[] rows, Function<DynamicObject, V> value) {
		Map<Long, V> map = new LinkedHashMap<>();
		for (DynamicObject row : rows) {
			map.put(row.getLong("id"), value.apply(row));
		}
		return map;
	}

	/**
	 * Rows that share a key value are grouped in order of appearance; the cast to the value type
	 * is unchecked.
	 */
	public static <V> Map<Long, List<V>> groupBy(DynamicObject[] rows, String keyField, String valueField) {
		Map<Long, List<V>> groups = new LinkedHashMap<>();
		for (DynamicObject row : rows) {
			groups.computeIfAbsent(row.getLong(keyField), key -> new ArrayList<>()).add((V) row.get(valueField));
		}
		return groups;
	}

	/**
	 * Zero means no rows were found or touched, so a caller that passes a row count gets a
	 * failure.
	 */
	public static ResponseResult resultOfCount(int count) {
		return count > 0 ? ResponseResult.success(count) : ResponseResult.fail("nothing was found or done");
	}
}
