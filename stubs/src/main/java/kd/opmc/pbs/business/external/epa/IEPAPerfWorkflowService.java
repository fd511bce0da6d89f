/* Stand-in for the workflow module's contract. */
package kd.opmc.pbs.business.external.epa;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

public interface IEPAPerfWorkflowService {
	DynamicObject[] getPerfWorkflowsByVid(List<Long> vids);
}
