/*
 * Carries a payment outcome as public fields (code, message, transaction, openId); PromptHandler
 * posts it on EventBus with errCode -1 and empty strings when a WeChat payment attempt fails.
 */
package com.cylatec.app.prompthandler;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class PayResultEvent implements Serializable {

	public int errCode;
	public String errStr;
	public String transaction;
	public String openId;

	public PayResultEvent(int errCode, String errStr, String transaction, String openId) {
		this.errCode = errCode;
		this.errStr = errStr;
		this.transaction = transaction;
		this.openId = openId;
	}

	@Override
	public String toString() {
		return "PayResultEvent{" +
				"errCode=" + errCode +
				", errStr='" + errStr + '\'' +
				", transaction='" + transaction + '\'' +
				", openId='" + openId + '\'' +
				'}';
	}
}
