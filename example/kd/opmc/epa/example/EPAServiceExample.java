/* Plays the host: seeds rows and calls the facades. */
package kd.opmc.epa.example;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;
import kd.opmc.epa.mservice.EPAActManageObjectService;
import kd.opmc.epa.mservice.EPAActevalobjService;
import kd.opmc.epa.mservice.EPAEvalObjService;
import kd.opmc.epa.mservice.EPAEvalResultCalcService;
import kd.opmc.pbs.business.domain.workflow.entity.FlowRuProcBo;

/**
 * Runs the steps in an order that matters, because each step reads rows that the earlier steps
 * saved. The order is activity, evaluation objects, run processes, result, filing and lookup.
 */
public class EPAServiceExample {
	public static void main(String[] args) {
		// The seeded fields are the ones the domain services read. The scheme name goes into the
		// activity name, and the execute scheme's formulate and eval flows are copied onto each
		// evaluation object.
		DynamicObject executeScheme = row("epa_executescheme", "scheme", row("epa_scheme", "name", "Appraisal"), "perfworkflow", row("pbs_perfworkflow"),
			"formulateflow", row("pbs_perfworkflow"), "evalflow", row("pbs_perfworkflow"));
		// Two perf files with boids 1 and 2; the final lookup asks for boid 2.
		List<Long> perffileIds = Arrays.asList(row("epa_perffile", "boid", 1L).getLong("id"), row("epa_perffile", "boid", 2L).getLong("id"));
		Long activityId = (Long) new EPAActManageObjectService().genAssessActivity(new Date(), null, null, executeScheme.getLong("id")).get("id");
		new EPAActManageObjectService().saveAssessObject(perffileIds, activityId);
		DynamicObject[] objs = new HRBaseServiceHelper("epa_actevalobj").query("activity.id", activityId);
		// Indexing 0 and 1 needs the query to return both objects saved for the two perf files.
		List<Long> objIds = Arrays.asList(objs[0].getLong("id"), objs[1].getLong("id"));
		// The list is read at index 1 and cast, so it must hold at least two FlowRuProcBo entries.
		// Its bizId is an evaluation object id, and the result write below uses that id.
		FlowRuProcBo process = (FlowRuProcBo) new EPAActevalobjService().buildFlowRuProcBosByObjIds(objIds, "2").get(1);
		System.out.println("activity " + activityId + ", process of object " + process.getBizId() + " on flow " + process.getFlowVid());
		System.out.println(new EPAEvalObjService().writeEvalResult(EntityUtils.toMap("actevalobj", process.getBizId(), "level", "A")));
		System.out.println(new EPAActManageObjectService().fileActivity(objIds, activityId));
		System.out.println("level of perf file 2: " + new EPAEvalResultCalcService().queryByPerfBoId(2L)[0].get("level"));
	}

	private static DynamicObject row(String entityName, Object... fieldsAndValues) {
		return EntityUtils.saveNewRow(entityName, EntityUtils.toMap(fieldsAndValues));
	}
}
