/* Imports general indicators. */
package kd.opmc.epa.business.domain.indicator.service;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;

public class IndicatorImportDomainService {
	public Map<String, Object> indicatorImportSave(List<Map<String, Object>> params, boolean isAdd) {
		// Replace mode deletes every gen indicator row of each evaluation object named in params
		// before inserting. Rows of those objects that are absent from params are lost.
		if (!isAdd) {
			new HRBaseServiceHelper("epa_objgenindicator").deleteByFilter("actevalobj", params.stream().map(param -> param.get("actevalobj")).collect(Collectors.toList()));
		}
		params.forEach(param -> EntityUtils.saveNewRow("epa_objgenindicator", param));
		// count is params.size(), the number of rows saved.
		return EntityUtils.toMap("success", true, "count", params.size());
	}
}
