/* Contract for evaluation and interview objects. */
package kd.opmc.epa.mservice.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.opmc.epa.common.vo.ResponseResult;

/**
 * Covers evaluation, interview and calibration objects. Many of its methods take the same
 * arguments as domain-service methods under other names, such as
 * queryActEvalObjPerffileNamesByObjIds and getActEvalObjPerffileNamesByObjIds.
 */
public interface IEPAActevalobjService {
	DynamicObject getActevalobjById(Long actevalobjId);
	DynamicObject getInterViewobjById(Long interviewobjId);
	DynamicObject[] getCalibActByGroupId(Long calibGroupId);
	DynamicObject[] getCalibGroupByIds(Set<Long> groupIdSet);
	/**
	 * In ActEvalObjManageDomainService the same signature yields, per object id, the perforg and
	 * then the adminorg.
	 */
	Map<Long, List<Long>> getPerffilevOrgIdById(List<Long> actevalobjIdList);
	Map<Long, List<Long>> queryActivityRespersonIdByIds(List<Long> actevalobjIdList);
	Map<Long, List<Long>> queryActivityCreateSchemeIdByIds(List<Long> actevalobjIdList);
	Map<Long, List<Long>> queryActivityCreateIdByIds(List<Long> actevalobjIdList);
	DynamicObject[] getActevalobjArrayById(List<Long> actevalobjIds);
	DynamicObject[] getInterviewobjArrayById(List<Long> interobjIds);
	/**
	 * In ActEvalObjManageDomainService the method of this name maps object id to gen indicator row
	 * id to indicator id.
	 */
	Map<Long, Map<Long, Long>> queryIndicatorByObjIds(List<Long> evalObjIds);
	/**
	 * Returns List<Object>; the example casts the element at index 1 to FlowRuProcBo and passes
	 * "2" as workflowType.
	 */
	List<Object> buildFlowRuProcBosByObjIds(List<Long> evalObjIds, String workflowType);
	Map<Long, DynamicObject> queryObjIndicatorAreaEntry(List<Long> objGenIndicatorIds, List<Long> objAddsubIndicatorIds);
	void completeEvaluate(Long actEvalObjId);
	void finishIndicator(List<Long> objIds);
	/**
	 * In ActEvalObjManageDomainService the method of this name is true only when every id in both
	 * maps loads.
	 */
	boolean updateActEvaObjFlowInstance(Map<Long, Long> formulateInsMap, Map<Long, Long> evalInsMap);
	boolean updateIntObjFlowInstance(Map<Long, Long> intInsMap);
	Map<Long, String> queryActEvalObjPerffileNamesByObjIds(List<Long> evalObjIds);
	Map<Long, String> queryInterViewObjPerffileNamesByObjIds(List<Long> interObjIds);
	Map<Long, Map<String, String>> queryActEvalObjPerffilePersonInfo(List<Long> evalObjIds);
	Map<Long, Map<String, String>> queryInterViewObjPerffilePersonInfo(List<Long> interObjIds);
	DynamicObject[] getIntObjArrayById(List<Long> intObjIds);
	void finishIntview(List<Long> intObjIds);
	void setFormulateGroup(Long indicatorGroupId, List<Long> evalObjectIdList);
	/**
	 * The methods of these names in the domain services build their ResponseResult with
	 * resultOfCount, which fails when no object id loads.
	 */
	ResponseResult startFormulateFlow(List<Long> evalObjectIds, int nodeIndex);
	ResponseResult startEvaluate(List<Long> objIds, int nodeIdx);
	ResponseResult copyIndicatorToEvalObj(Long sourceActivityId, Long targetActivityId);
	ResponseResult unifiedDistTask(List<Long> evalObjectIds, int nodeIndex);
	Map<Long, List<Long>> getCooperator(Long activityId, List<Long> authorizedIdList, String businessType);
	Map<Long, Map<String, Object>> getActevaobjPerfFileInfo(List<Long> evalObjIdList);
}
