/*
 * Static entry points that each build a new domain service for every call and return that
 * service's result map unchanged, so no state is shared and calls need no order.
 */
package kd.opmc.epa.mservice.helper;

import java.util.List;
import java.util.Map;

import kd.opmc.epa.business.domain.activitymanage.service.IndicatorScoreImportDomainService;
import kd.opmc.epa.business.domain.evaluating.service.EvalObjDomainService;
import kd.opmc.epa.business.domain.indicator.service.IndicatorImportDomainService;

public final class EPAEvaluateServiceHelper {
    /**
     * The param map goes straight to the service with no checks here.
     */
    public static Map<String, Object> updateEvalInfo(Map<String, Object> param) {
        return new IndicatorScoreImportDomainService().updateEvalInfo(param);
    }

    /**
     * The params list and isAdd flag are passed through unchanged to indicatorImportSave.
     */
    public static Map<String, Object> writeEvalIndicator(List<Map<String, Object>> params, boolean isAdd) {
        return new IndicatorImportDomainService().indicatorImportSave(params, isAdd);
    }

    /**
     * Each call uses its own EvalObjDomainService instance.
     */
    public static Map<String, Object> writeEvalResult(Map<String, Object> param) {
        return new EvalObjDomainService().writeEvalResult(param);
    }
}
