/* Calls the facades as the host does. */
package kd.opmc.epa.mservice;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;
import kd.opmc.epa.mservice.helper.EPAEvaluateServiceHelper;
import kd.opmc.pbs.business.domain.workflow.entity.FlowRuProcBo;

/**
 * JUnit 4 builds a fresh instance per test, so each test seeds a new activity and object, while
 * the stub store keeps earlier tests' rows.
 */
public class EPAServiceTest {
	private final EPAActevalobjService service = new EPAActevalobjService();
	private final DynamicObject obj = seed();
	private final Long id = obj.getLong("id"), activity = obj.getLong("activity.id");
	private final List<Long> ids = list(id);

	@Test
	public void evaluationRecordsAndIndicators() {
		// Runs add, remove, add for indicator 5, so the last write has isAdd true.
		for (boolean isAdd : new boolean[] {true, false, true}) {
			EPAEvaluateServiceHelper.writeEvalIndicator(list(EntityUtils.toMap("actevalobj", id, "indicator", 5L)), isAdd);
		}
		new EPABatchGenEvalRecordService().generateBatchData(list(EntityUtils.toMap("actevalobj", id, "task", id)));
		// Uses -id as a second task key that no seeded row carries.
		new EPAActEvalRecordService().genEvalRecordForJump(id, id, list(-id));
		new EPAActEvalRecordService().updateEvalRecordForAdjustEvalPer(Collections.singletonMap(id, list(6L)));
		EPAEvaluateServiceHelper.updateEvalInfo(EntityUtils.toMap("task", -id, "scores", Collections.singletonMap(5L, 9)));
		DynamicObject[] jumped = query("epa_evalrecord", "task", -id);
		// Expects no record on task id and two on task -id, the second holding score 9, which
		// updateEvalInfo wrote for indicator 5.
		assertEquals(list(0, 2, 9), list(query("epa_evalrecord", "task", id).length, jumped.length, jumped[1].get("score")));
	}

	@Test
	public void workflowProcessesOfEachType() {
		// The interview row points its interflow at obj, so its process's flow version should
		// equal obj's id.
		DynamicObject other = seed(), interview = row("epa_interviewobj", "interflow", obj);
		// With two ids, get(1) must belong to the second object, which checks that results keep
		// input order.
		FlowRuProcBo evaluation = (FlowRuProcBo) service.buildFlowRuProcBosByObjIds(list(id, other.getLong("id")), "2").get(1);
		FlowRuProcBo formulate = (FlowRuProcBo) service.buildFlowRuProcBosByObjIds(ids, "1").get(0);
		FlowRuProcBo interviewProcess = (FlowRuProcBo) service.buildFlowRuProcBosByObjIds(list(interview.getLong("id")), "3").get(0);
		assertEquals(list(other.get("activity.scheme.id"), other.get("evalflow.id"), obj.get("formulateflow.id"), id),
			list(evaluation.getSchemeId(), evaluation.getFlowVid(), formulate.getFlowVid(), interviewProcess.getFlowVid()));
	}

	@Test
	public void stagesAndTheirFailures() {
		service.startFormulateFlow(ids, 2);
		service.completeEvaluate(id);
		// The last four calls pass the unknown id -1 and must report false rather than throw, or
		// the test would stop early.
		assertEquals(list("1", 2, "2", false, false, false, false), list(obj.get("indicatorstatus"), obj.get("formulatenode"), obj.get("evalstatus"),
			service.startEvaluate(list(-1L), 1).isSuccess(), new EPAEvalObjService().writeEvalResult(EntityUtils.toMap("actevalobj", -1L)).get("success"),
			new EPAActManageObjectService().genAssessActivity(null, null, null, -1L).get("success"), EPAEvaluateServiceHelper.updateEvalInfo(EntityUtils.toMap("task", -1L)).get("success")));
	}

	@Test
	public void objectsFlowInstancesCooperatorsAndCalibration() {
		// The indicator row links its areaentry to obj, which the query below should return for
		// that row.
		Long interview = row("epa_interviewobj").getLong("id"), gen = row("epa_objgenindicator", "areaentry", obj).getLong("id");
		service.finishIntview(list(interview));
		// Formulate instance 1 and evaluation instance 2 are checked as formulateflowins and
		// evalflowins.
		service.updateActEvaObjFlowInstance(Collections.singletonMap(id, 1L), Collections.singletonMap(id, 2L));
		row("epa_cooperator", "activity", activity, "authorizer", 1L, "cooperator", 2L, "businesstype", "1");
		row("epa_calibactobj", "calibgroup", id, "actevalobj", obj, "level", "C");
		new EPACalibrationService().synCalibTaskScoreAndLevel(ids);
		// Org ids 3 and 7 come from perforg and adminorg of the seeded perffile; cooperator 2
		// comes from the row authorized by 1.
		assertEquals(list("1", list(3L, 7L), obj, 1L, 2L, list(2L), "C"), list(service.getIntObjArrayById(list(interview))[0].get("status"), service.getPerffilevOrgIdById(ids).get(id),
			service.queryObjIndicatorAreaEntry(list(gen), list()).get(gen), obj.get("formulateflowins"), obj.get("evalflowins"), service.getCooperator(activity, list(1L), "1").get(1L), obj.get("level")));
	}

	@Test
	public void activitiesAreFiledNamedAndCopied() {
		new EPAEvalObjService().writeEvalResult(EntityUtils.toMap("actevalobj", id, "level", "A"));
		new EPAActManageObjectService().fileActivity(ids, activity);
		row("epa_objaddsubindicator", "actevalobj", id);
		Long target = (Long) new EPAActManageObjectService().genAssessActivity(new Date(), null, null, obj.getLong("activity.executescheme.id")).get("id");
		new EPAActManageObjectService().saveAssessObject(list(obj.getLong("perffile.id")), target);
		// queryByPerfBoId finds the level A result because seed set the perffile boid to the
		// activity id; the copy should report one indicator row.
		assertEquals(list("S 2025", "A", 1), list(new EPAAssessActivityService().queryActivityNameByIds(list(activity)).get(activity),
			new EPAEvalResultCalcService().queryByPerfBoId(activity)[0].get("level"), service.copyIndicatorToEvalObj(activity, target).getData()));
	}

	@Test
	public void resultsAreWeightedSumAndMeanKeptAsOneRow() {
		for (int score : new int[] {80, 90}) {
			// Weights are score minus 30, so 80 gets 50 and 90 gets 60.
			row("epa_evalrecord", "actevalobj", id, "runode", 1L, "ruproc", 2L, "score", new BigDecimal(score), "weight", new BigDecimal(score - 30));
		}
		row("epa_ruprocresult", "actevalobj", id, "runode", 1L, "score", new BigDecimal(71));
		// Runs twice so the assert also checks that a rerun replaces results instead of adding
		// rows.
		for (int i = 0; i < 2; i++) {
			new EPAEvalResultCalcService().calcRuProcResult(1L, 2L, id);
			new EPAEvalResultCalcService().calcRuNodeResult(1L, id);
		}
		DynamicObject[] nodeResults = query("epa_runoderesult", "actevalobj", id);
		// The expected 82.50 fits a proc result of 80 x 0.50 + 90 x 0.60 = 94, averaged with the
		// stored 71.
		assertEquals(list(1, new BigDecimal("82.50")), list(nodeResults.length, nodeResults[0].get("score")));
	}

	private static DynamicObject seed() {
		// Formulate and overall flow share one row while the evaluation flow gets its own, so the
		// tests can tell the flow ids apart.
		DynamicObject flow = row("pbs_perfworkflow"), executeScheme = row("epa_executescheme", "scheme", row("epa_scheme", "name", "S"), "perfworkflow", flow,
			"formulateflow", flow, "evalflow", row("pbs_perfworkflow"));
		Object activity = new EPAActManageObjectService().genAssessActivity(new Date(1750000000000L), null, null, executeScheme.getLong("id")).get("id");
		// boid holds the activity id so results can be found by that id in queryByPerfBoId.
		DynamicObject perffile = row("epa_perffile", "perforg", 3L, "adminorg", 7L, "boid", activity);
		new EPAActManageObjectService().saveAssessObject(list(perffile.getLong("id")), (Long) activity);
		return query("epa_actevalobj", "activity.id", activity)[0];
	}

	private static DynamicObject row(String entityName, Object... fieldsAndValues) {
		return EntityUtils.saveNewRow(entityName, EntityUtils.toMap(fieldsAndValues));
	}

	/**
	 * Arguments alternate property path and value; in the stub a Collection value matches any of
	 * its members.
	 */
	private static DynamicObject[] query(String entityName, Object... propertiesAndValues) {
		return new HRBaseServiceHelper(entityName).query(propertiesAndValues);
	}

	@SafeVarargs
	private static <T> List<T> list(T... values) {
		return Arrays.asList(values);
	}
}
