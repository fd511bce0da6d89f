/* Stand-in for the host's data row. */
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class DynamicObject {
	private final Map<String, Object> values = new HashMap<>();

	public Object get(String name) {
		int dot = name.indexOf('.');
		if (dot < 0) {
			return values.get(name);
		}
		DynamicObject link = getDynamicObject(name.substring(0, dot));
		return link == null ? null : link.get(name.substring(dot + 1));
	}

	public void set(String name, Object value) {
		// Stores any name without a schema check, unlike the host's row, which knows its entity's
		// properties.
		values.put(name, value);
	}

	public long getLong(String name) {
		Object value = get(name);
		return value == null ? 0L : ((Number) value).longValue();
	}

	public String getString(String name) {
		return (String) get(name);
	}

	public BigDecimal getBigDecimal(String name) {
		Object value = get(name);
		return value == null ? BigDecimal.ZERO : (BigDecimal) value;
	}

	public DynamicObject getDynamicObject(String name) {
		return (DynamicObject) get(name);
	}
}
