/* Writes evaluation results. */
package kd.opmc.epa.business.domain.evaluating.service;

import java.util.Collections;
import java.util.Map;

import kd.opmc.epa.business.utils.EntityUtils;

public class EvalObjDomainService {
	public Map<String, Object> writeEvalResult(Map<String, Object> param) {
		Long objId = (Long) param.get("actevalobj");
		// Both score and level are written, so a key missing from param writes null: passing only
		// level clears score. Zero loaded rows means the id matched nothing.
		if (EntityUtils.setFields("epa_actevalobj", Collections.singletonList(objId), "score", param.get("score"), "level", param.get("level")).length == 0) {
			return EntityUtils.toMap("success", false, "message", "unknown evaluation object");
		}
		return EntityUtils.toMap("success", true);
	}
}
