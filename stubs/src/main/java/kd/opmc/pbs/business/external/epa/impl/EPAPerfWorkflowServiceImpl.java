/* Stand-in for the workflow module's service. */
package kd.opmc.pbs.business.external.epa.impl;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.pbs.business.external.epa.IEPAPerfWorkflowService;

/**
 * Loads pbs_perfworkflow records for all given ids in one call.
 */
public class EPAPerfWorkflowServiceImpl implements IEPAPerfWorkflowService {
	@Override
	public DynamicObject[] getPerfWorkflowsByVid(List<Long> vids) {
		return new HRBaseServiceHelper("pbs_perfworkflow").loadDynamicObjectArray(vids.toArray());
	}
}
