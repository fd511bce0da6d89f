/* Calculates run-process and run-node results. */
package kd.opmc.epa.business.domain.evaluating.service;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.opmc.epa.business.utils.EntityUtils;

public class EvalResultCalcDomainService {
	public void calcRuProcResult(Long ruNodeId, Long ruProcId, Long actEvalObjId) {
		DynamicObject[] records = new HRBaseServiceHelper("epa_evalrecord").query("actevalobj", actEvalObjId, "runode", ruNodeId, "ruproc", ruProcId);
		BigDecimal sum = BigDecimal.ZERO;
		for (DynamicObject record : records) {
			// Weighted sum, then movePointLeft(2) divides by 100. Scores 80 and 90 with weights 60
			// and 40 give 4800 + 3600 = 8400, which is saved as 84.00.
			sum = sum.add(record.getBigDecimal("score").multiply(record.getBigDecimal("weight")));
		}
		// With no records nothing is written, and any earlier result for the same keys stays in
		// place.
		if (records.length > 0) {
			saveResult("epa_ruprocresult", sum.movePointLeft(2), "actevalobj", actEvalObjId, "runode", ruNodeId, "ruproc", ruProcId);
		}
	}

	/**
	 * Averages the node's process results, so calcRuProcResult must run first for each process.
	 * 84.00, 90.50 and 77.25 sum to 251.75, which gives 83.92 at two places with HALF_UP rounding.
	 */
	public void calcRuNodeResult(Long ruNodeId, Long actEvalObjId) {
		DynamicObject[] procResults = new HRBaseServiceHelper("epa_ruprocresult").query("actevalobj", actEvalObjId, "runode", ruNodeId);
		BigDecimal sum = BigDecimal.ZERO;
		for (DynamicObject procResult : procResults) {
			sum = sum.add(procResult.getBigDecimal("score"));
		}
		if (procResults.length > 0) {
			BigDecimal mean = sum.divide(BigDecimal.valueOf(procResults.length), 2, RoundingMode.HALF_UP);
			saveResult("epa_runoderesult", mean, "actevalobj", actEvalObjId, "runode", ruNodeId);
		}
	}

	/**
	 * The same key pairs first select the old result for deletion and then become the new row's
	 * fields, so each key combination keeps one result.
	 */
	private void saveResult(String entityName, BigDecimal score, Object... keysAndValues) {
		new HRBaseServiceHelper(entityName).deleteByFilter(keysAndValues);
		Map<String, Object> result = EntityUtils.toMap(keysAndValues);
		result.put("score", score);
		EntityUtils.saveNewRow(entityName, result);
	}
}
