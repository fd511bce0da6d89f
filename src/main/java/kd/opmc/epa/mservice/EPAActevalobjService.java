/*
 * Serves lookups and state changes for activity evaluation objects, interview objects, calibration
 * groups and indicators. Most methods forward to a domain or application service that is created
 * fresh on each call, with no shared state. The one method with its own logic,
 * buildFlowRuProcBosByObjIds, chooses interview objects or activity evaluation objects by workflow
 * type and builds one FlowRuProcBo per loaded object. Evaluation and formulate flows also need the
 * activity's scheme, execute scheme and perf workflows. Interview flows need only the object's
 * interflow id.
 */
package kd.opmc.epa.mservice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.opmc.epa.business.application.service.interview.InterviewObjApplication;
import kd.opmc.epa.business.application.service.scheme.AssessSchemeApplicationService;
import kd.opmc.epa.business.domain.activitymanage.service.ActEvalObjManageDomainService;
import kd.opmc.epa.business.domain.activitymanage.service.ActivityEvaluationObjectDomainService;
import kd.opmc.epa.business.domain.activitymanage.service.AssessEvaluatedDomainService;
import kd.opmc.epa.business.domain.calibration.service.CalibActObjDomainService;
import kd.opmc.epa.business.domain.calibration.service.CalibGroupDomainService;
import kd.opmc.epa.business.domain.indicator.service.IndicatorGroupDomainService;
import kd.opmc.epa.business.domain.interview.entityservice.InterviewObjEntityService;
import kd.opmc.epa.business.domain.interview.service.InterviewObjDomainService;
import kd.opmc.epa.business.domain.scheme.entityservice.ExecuteSchemeEntityService;
import kd.opmc.epa.business.utils.EvalObjUtils;
import kd.opmc.epa.business.utils.InterViewObjUtils;
import kd.opmc.epa.common.vo.ResponseResult;
import kd.opmc.epa.mservice.api.IEPAActevalobjService;
import kd.opmc.pbs.business.domain.workflow.entity.FlowRuProcBo;
import kd.opmc.pbs.business.external.epa.IEPAPerfWorkflowService;
import kd.opmc.pbs.business.external.epa.impl.EPAPerfWorkflowServiceImpl;

public class EPAActevalobjService implements IEPAActevalobjService {
    @Override
    public DynamicObject getActevalobjById(Long actevalobjId) {
        return new ActEvalObjManageDomainService().queryActivityEvaluationObjectById(actevalobjId);
    }

    @Override
    public DynamicObject getInterViewobjById(Long interviewobjId) {
        return new InterviewObjDomainService().queryInterViewObjectById(interviewobjId);

    }

    @Override
    public DynamicObject[] getCalibActByGroupId(Long calibGroupId) {
        return new CalibActObjDomainService().getCalibActByGroupId(calibGroupId);
    }

    @Override
    public DynamicObject[] getCalibGroupByIds(Set<Long> groupIdSet) {
        return new CalibGroupDomainService().queryCalibGroupByIdSet(groupIdSet);
    }

    @Override
    public Map<Long, List<Long>> getPerffilevOrgIdById(List<Long> actevalobjIdList) {
        return new ActEvalObjManageDomainService().getPerffilevOrgIdById(actevalobjIdList);
    }

    @Override
    public Map<Long, List<Long>> queryActivityRespersonIdByIds(List<Long> actevalobjIdList) {
        return new ActEvalObjManageDomainService().queryActivityRespersonIdByIds(actevalobjIdList);
    }

    @Override
    public Map<Long, List<Long>> queryActivityCreateSchemeIdByIds(List<Long> actevalobjIdList) {
        return new ActEvalObjManageDomainService().queryActivityCreateSchemeIdByIds(actevalobjIdList);
    }

    @Override
    public Map<Long, List<Long>> queryActivityCreateIdByIds(List<Long> actevalobjIdList) {
        return new ActEvalObjManageDomainService().queryActivityCreateIdByIds(actevalobjIdList);
    }

    @Override
    public DynamicObject[] getActevalobjArrayById(List<Long> actevalobjIds) {
        // The list is turned into a Long array because the domain query takes an array. A null
        // list throws at stream() before any query runs. The same holds for
        // getInterviewobjArrayById and getIntObjArrayById.
        return new ActEvalObjManageDomainService()
            .queryActivityEvaluationObjectArrayById(actevalobjIds.stream().toArray(Long[]::new));
    }

    @Override
    public DynamicObject[] getInterviewobjArrayById(List<Long> interobjIds) {
        return new InterviewObjDomainService().queryInterViewObjectArrayById(interobjIds.stream().toArray(Long[]::new));
    }

    /**
     * Returns a nested map keyed by evaluation object id. The inner keys and values are whatever
     * the domain service builds.
     */
    @Override
    public Map<Long, Map<Long, Long>> queryIndicatorByObjIds(List<Long> evalObjIds) {
        return new ActEvalObjManageDomainService().queryIndicatorByObjIds(evalObjIds);
    }

    @Override
    public List<Object> buildFlowRuProcBosByObjIds(List<Long> evalObjIds, String workflowType) {
        // The 10 is only an initial capacity. The list ends with one entry per loaded object.
        List<Object> flowRuProcBos = new ArrayList<>(10);
        DynamicObject[] actEvalObjs = null;
        // Type "3" loads interview objects, using the explicit field list below. Every other type
        // loads activity evaluation objects through the domain service.
        if (HRStringUtils.equals("3", workflowType)) {
            // The loop reads interflow.id for type "3", so removing interflow from this field list
            // would leave that value unloaded.
            String selectFields = "interact, perffile, interflow, interflowins, person, perforg, adminorg, perfworkflow, interact.adminorg, interact.perfworkflow, empposrel";
            actEvalObjs = new InterviewObjEntityService().queryInterviewobjsById(selectFields, evalObjIds);
        } else {
            actEvalObjs = new ActEvalObjManageDomainService().queryActEvalObjByIds(evalObjIds);
        }
        // Each loaded object adds exactly one entry, so the result follows the query's order and
        // length rather than the order of the input ids.
        for (DynamicObject actEvalObj : actEvalObjs) {
            FlowRuProcBo flowRuProcBo = null;
            // Type "2" builds an evaluation-flow process from evalflow.id, and type "3" an
            // interview process from interflow.id. Any other value goes to the formulate-flow
            // branch, which uses formulateflow.id.
            if (HRStringUtils.equals("2", workflowType)) {
                DynamicObject activityDy = actEvalObj.getDynamicObject("activity");
                DynamicObject schemeDy = new AssessSchemeApplicationService()
                    .queryOneById(activityDy.getLong("scheme.id"));
                DynamicObject executeScheme = new ExecuteSchemeEntityService()
                    .queryOne(activityDy.getLong("executescheme.id"));
                IEPAPerfWorkflowService iepaPerfWorkflowService = new EPAPerfWorkflowServiceImpl();
                // getPerfWorkflowsByVid takes a list, so the execute scheme's single perfworkflow
                // id is wrapped in a one-element list.
                DynamicObject[] perfWorkflowDynColl = iepaPerfWorkflowService.getPerfWorkflowsByVid(Collections.singletonList(executeScheme.getLong("perfworkflow.id")));
                long flowVid = actEvalObj.getLong("evalflow.id");
                flowRuProcBo =
                        EvalObjUtils.buildEvaluationProcBo(actEvalObj, schemeDy, perfWorkflowDynColl, flowVid, workflowType);
            } else if (HRStringUtils.equals("3", workflowType)) {
                // Interview processes need no scheme or perf workflow lookups. Only the object and
                // its interflow id are passed to buildIntProcBo.
                long flowVid = actEvalObj.getLong("interflow.id");
                flowRuProcBo = InterViewObjUtils.buildIntProcBo(actEvalObj, flowVid);
            } else {
                // These are the same lookups as in the type "2" branch. Only the flow id read
                // below is different.
                DynamicObject activityDy = actEvalObj.getDynamicObject("activity");
                DynamicObject schemeDy = new AssessSchemeApplicationService()
                    .queryOneById(activityDy.getLong("scheme.id"));
                DynamicObject executeScheme = new ExecuteSchemeEntityService()
                    .queryOne(activityDy.getLong("executescheme.id"));
                IEPAPerfWorkflowService iepaPerfWorkflowService = new EPAPerfWorkflowServiceImpl();
                DynamicObject[] perfWorkflowDynColl = iepaPerfWorkflowService.getPerfWorkflowsByVid(Collections.singletonList(executeScheme.getLong("perfworkflow.id")));
                // workflowType is passed on unchanged, so buildEvaluationProcBo receives the
                // caller's value even when it is neither "2" nor "3".
                long flowVid = actEvalObj.getLong("formulateflow.id");
                flowRuProcBo =
                        EvalObjUtils.buildEvaluationProcBo(actEvalObj, schemeDy, perfWorkflowDynColl, flowVid, workflowType);
            }
            // Each branch assigns flowRuProcBo before it is added here. It is stored as Object
            // because the interface returns List<Object>.
            flowRuProcBos.add(flowRuProcBo);
        }
        return flowRuProcBos;
    }

    @Override
    public Map<Long, DynamicObject> queryObjIndicatorAreaEntry(List<Long> objGenIndicatorIds,List<Long> objAddsubIndicatorIds) {
        return new IndicatorGroupDomainService().queryObjIndicatorAreaEntry(objGenIndicatorIds,objAddsubIndicatorIds);
    }

    @Override
    public void completeEvaluate(Long actEvalObjId) {
        new AssessEvaluatedDomainService().completeEvaluate(actEvalObjId);
    }

    @Override
    public void finishIndicator(List<Long> objIds) {
        new ActivityEvaluationObjectDomainService().finishIndicator(objIds);
    }

    @Override
    public boolean updateActEvaObjFlowInstance(Map<Long, Long> formulateInsMap, Map<Long, Long> evalInsMap) {
        return new ActEvalObjManageDomainService().updateActEvaObjFlowInstance(formulateInsMap, evalInsMap);
    }

    @Override
    public boolean updateIntObjFlowInstance(Map<Long, Long> intInsMap) {
        return new ActEvalObjManageDomainService().updateIntObjFlowInstance(intInsMap);
    }

    @Override
    public Map<Long, String> queryActEvalObjPerffileNamesByObjIds(List<Long> evalObjIds) {
        return new ActEvalObjManageDomainService().getActEvalObjPerffileNamesByObjIds(evalObjIds);
    }

    @Override
    public Map<Long, String> queryInterViewObjPerffileNamesByObjIds(List<Long> interObjIds) {
        return new InterviewObjDomainService().getInterViewObjPerffileNamesByObjIds(interObjIds);
    }

    @Override
    public Map<Long, Map<String, String>> queryActEvalObjPerffilePersonInfo(List<Long> evalObjIds) {
        return new ActEvalObjManageDomainService().getActEvalObjPerffilePersonInfoByObjIds(evalObjIds);
    }

    @Override
    public Map<Long, Map<String, String>> queryInterViewObjPerffilePersonInfo(List<Long> interObjIds) {
        return new InterviewObjDomainService().getInterViewObjPerffilePersonInfoByObjIds(interObjIds);
    }

    @Override
    public DynamicObject[] getIntObjArrayById(List<Long> intObjIds) {
        return new InterviewObjDomainService().queryInterViewObjectArrayById(intObjIds.stream().toArray(Long[]::new));
    }

    @Override
    public void finishIntview(List<Long> intObjIds) {
        new InterviewObjApplication().finishIntview(intObjIds);
    }

    @Override
    public void setFormulateGroup(Long indicatorGroupId, List<Long> evalObjectIdList) {
        new ActivityEvaluationObjectDomainService().setFormulateGroup(indicatorGroupId, evalObjectIdList);
    }

    @Override
    public ResponseResult startFormulateFlow(List<Long> evalObjectIds, int nodeIndex) {
        return new ActivityEvaluationObjectDomainService().startFormulateFlow(evalObjectIds, nodeIndex);
    }

    @Override
    public ResponseResult startEvaluate(List<Long> objIds, int nodeIdx) {
        return new AssessEvaluatedDomainService().startEvaluate(objIds, nodeIdx);
    }

    @Override
    public ResponseResult copyIndicatorToEvalObj(Long sourceActivityId, Long targetActivityId) {
        return new ActivityEvaluationObjectDomainService().copyIndicatorToEvalObj(sourceActivityId, targetActivityId);
    }

    @Override
    public ResponseResult unifiedDistTask(List<Long> evalObjectIds, int nodeIndex) {
        return new ActivityEvaluationObjectDomainService().unifiedDistTask(evalObjectIds, nodeIndex);
    }

    @Override
    public Map<Long, List<Long>> getCooperator(Long activityId, List<Long> authorizedIdList, String businessType) {
        return new ActEvalObjManageDomainService().getCooperator(activityId, authorizedIdList, businessType);
    }

    @Override
    public Map<Long, Map<String, Object>> getActevaobjPerfFileInfo(List<Long> evalObjIdList) {
        return new ActEvalObjManageDomainService().getActevaobjPerfFileInfo(evalObjIdList);
    }
}
