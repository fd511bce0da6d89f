/* The result of a call. */
package kd.opmc.epa.common.vo;

/**
 * Immutable. The private constructor leaves the two factories as the only way to build one:
 * success has a null message and fail has null data.
 */
public class ResponseResult {
	private final boolean success;
	private final String message;
	private final Object data;

	private ResponseResult(boolean success, String message, Object data) {
		this.success = success;
		this.message = message;
		this.data = data;
	}

	/**
	 * resultOfCount passes its row count here as the data.
	 */
	public static ResponseResult success(Object data) {
		return new ResponseResult(true, null, data);
	}

	public static ResponseResult fail(String message) {
		return new ResponseResult(false, message, null);
	}

	public boolean isSuccess() { return success; }
	public String getMessage() { return message; }
	public Object getData() { return data; }
}
