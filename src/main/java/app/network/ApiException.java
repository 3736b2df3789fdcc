/*
 * Exception holding a numeric code, a message and a data payload; ErrorHandler shows its message
 * as a toast.
 */
package app.network;

public final class ApiException extends Exception {

	public final int code;
	public String message;
	public final Object data;

	public ApiException(int code, String message, Object data) {
		super(message);
		this.code = code;
		this.message = message;
		this.data = data;
	}

	/**
	 * This returns the field, so a later change to message shows here instead of the text given to
	 * super.
	 */
	@Override
	public final String getMessage() {
		return message;
	}

	@Override
	public final String toString() {
		return "CustException{" +
				"code='" + code + '\''
				+ ", message='"
				+ message + '\'' +
				'}';
	}
}
