/* Joins perf files to a scheme. */
package kd.opmc.epa.business.domain.scheme.service;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.opmc.epa.business.utils.EntityUtils;

public class AssessObjectDomainService {
	/**
	 * Saves one epa_assessobject per perf file id in list order, storing scheme and perf file as
	 * bare ids. The saved rows are returned in the same order.
	 */
	public DynamicObject[] saveJoinSchemeAssessObject(List<Long> perFileIds, Long schemeId) {
		return perFileIds.stream()
			.map(perFileId -> EntityUtils.saveNewRow("epa_assessobject", EntityUtils.toMap("scheme", schemeId, "perffile", perFileId)))
			.toArray(DynamicObject[]::new);
	}
}
