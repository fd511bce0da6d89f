/* Perf-result lookups. */
package kd.opmc.epa.business.domain.perfresult.service;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class PerfResultDomainService {
	/**
	 * Matches on the perf file's boid, not its id; the example reads level from the first row for
	 * boid 2.
	 */
	public DynamicObject[] queryByPerfBoId(long perfFileBoId) {
		return new HRBaseServiceHelper("epa_perfresult").query("perffile.boid", perfFileBoId);
	}
}
