/*
 * Starts result calculations for run nodes and run processes of an activity evaluation object
 * through EvalResultCalcDomainService. It also looks up perf results by a perf-file business id
 * through PerfResultDomainService, with no state kept between calls.
 */
package kd.opmc.epa.mservice;

import kd.bos.dataentity.entity.DynamicObject;
import kd.opmc.epa.business.domain.evaluating.service.EvalResultCalcDomainService;
import kd.opmc.epa.business.domain.perfresult.service.PerfResultDomainService;
import kd.opmc.epa.mservice.api.IEPAEvalResultCalcService;

public class EPAEvalResultCalcService implements IEPAEvalResultCalcService {

    @Override
    public void calcRuNodeResult(Long ruNodeId, Long actEvalObjId) {
        new EvalResultCalcDomainService().calcRuNodeResult(ruNodeId,actEvalObjId);
    }

    @Override
    public void calcRuProcResult(Long ruNodeId, Long ruProcId, Long actEvalObjId) {
        new EvalResultCalcDomainService().calcRuProcResult(ruNodeId, ruProcId, actEvalObjId);
    }

    @Override
    public DynamicObject[] queryByPerfBoId(long perfFileBoId) {
        return new PerfResultDomainService().queryByPerfBoId(perfFileBoId);
    }
}
