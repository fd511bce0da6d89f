/* Interview-object actions. */
package kd.opmc.epa.business.application.service.interview;

import java.util.List;

import kd.opmc.epa.business.utils.EntityUtils;

public class InterviewObjApplication {
	/**
	 * Sets status "1" on each interview object that loads; ids that match no row are skipped.
	 */
	public void finishIntview(List<Long> intObjIds) {
		EntityUtils.setFields("epa_interviewobj", intObjIds, "status", "1");
	}
}
