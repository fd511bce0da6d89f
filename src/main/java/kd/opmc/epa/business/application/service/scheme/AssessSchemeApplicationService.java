/* Assessment-scheme lookups. */
package kd.opmc.epa.business.application.service.scheme;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class AssessSchemeApplicationService {
	/**
	 * Returns whatever loadSingle gives for the id, with no check added here.
	 */
	public DynamicObject queryOneById(Long schemeId) {
		return new HRBaseServiceHelper("epa_scheme").loadSingle(schemeId);
	}
}
