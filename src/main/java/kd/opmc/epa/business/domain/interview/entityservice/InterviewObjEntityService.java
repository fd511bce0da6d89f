/* Loads interview objects with a field list. */
package kd.opmc.epa.business.domain.interview.entityservice;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class InterviewObjEntityService {
	/**
	 * selectFields is passed along with the ids, so the caller chooses which fields the returned
	 * rows carry.
	 */
	public DynamicObject[] queryInterviewobjsById(String selectFields, List<Long> interviewobjIds) {
		return new HRBaseServiceHelper("epa_interviewobj").loadDynamicObjectArray(selectFields, interviewobjIds.toArray());
	}
}
