/* Contract for writing an evaluation result. */
package kd.opmc.epa.mservice.api;

import java.util.Map;

public interface IEPAEvalObjService {
	Map<String, Object> writeEvalResult(Map<String, Object> param);
}
