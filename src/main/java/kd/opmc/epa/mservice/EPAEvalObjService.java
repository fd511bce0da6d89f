/*
 * Writes an evaluation result by passing the parameter map to a new EvalObjDomainService and
 * returning its result map.
 */
package kd.opmc.epa.mservice;

import java.util.Map;

import kd.opmc.epa.business.domain.evaluating.service.EvalObjDomainService;
import kd.opmc.epa.mservice.api.IEPAEvalObjService;

public class EPAEvalObjService implements IEPAEvalObjService {
    @Override
    public Map<String,Object> writeEvalResult(Map<String, Object> param) {
        return new EvalObjDomainService().writeEvalResult(param);
    }
}
