/* Loads execute schemes. */
package kd.opmc.epa.business.domain.scheme.entityservice;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class ExecuteSchemeEntityService {
	/**
	 * Loads the same entity that genAssessActivity loads for itself, where a null row is reported
	 * as unknown.
	 */
	public DynamicObject queryOne(Long executeSchemeId) {
		return new HRBaseServiceHelper("epa_executescheme").loadSingle(executeSchemeId);
	}
}
