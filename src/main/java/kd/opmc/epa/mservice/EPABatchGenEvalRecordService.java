/*
 * Generates evaluation-record data in bulk by handing the caller's list of task maps to a new
 * ActEvalObjGenBatchDataApplicationService.
 */
package kd.opmc.epa.mservice;

import java.util.List;
import java.util.Map;

import kd.opmc.epa.business.application.service.activitymanage.ActEvalObjGenBatchDataApplicationService;
import kd.opmc.epa.mservice.api.IEPABatchGenEvalRecordService;

public class EPABatchGenEvalRecordService implements IEPABatchGenEvalRecordService {
    @Override
    public void generateBatchData(List<Map<String, Object>> actEvalObjTaskList) {
        // The task list goes in as given. It is neither copied nor checked for emptiness before
        // the call.
        new ActEvalObjGenBatchDataApplicationService().generateBatchData(actEvalObjTaskList);
    }
}
