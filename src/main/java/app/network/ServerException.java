/*
 * Exception for a server-reported error with a code and message; ErrorHandler logs out and opens
 * login on code 4001.
 */
package app.network;

public final class ServerException extends Exception {

	/* 状态码 */
	public final int code;
	/* 错误提示 */
	public String message;

	/**
	 * super gets no message, so only the getMessage override supplies the text.
	 */
	public ServerException(int code, String message) {
		this.code = code;
		this.message = message;
	}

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
