/*
 * Shared string constants for the mail template renderer: keys and codes of the result map it
 * returns, plus the content-map keys that its apply, approval and result checks read.
 */
package cn.com.braviria.portal.mail.template;

public class Constants {

	public final static String K_ERR_CODE = "error_code";
	public final static String K_ERR_MSG = "error_message";
	public final static String K_DATA = "data";
	/**
	 * Codes are strings, so callers must compare them with equals, as getHtmlMailString does with
	 * CODE_ERROR.
	 */
	public final static String CODE_SUCCESS = "0";
	public final static String CODE_ERROR = "-1";
	public final static String MSG_SUCCESS = "success";
	
	public final static String K_APPLY_TYPE_TEXT = "typeText";
	public final static String K_APPLY_AGREE = "agreeUrl";
	public final static String K_APPLY_REFUSE = "refuseUrl";
	public final static String K_APPLY_SUBJECT = "subject";
	public final static String K_APPLY_APPROVAL_FLOW = "approvalFlow";
	public final static String K_APPLY_MAIN_CONTENT = "mailMainContent";
	public final static String K_APPLY_APPROVAL_RESULT = "approvalResult";
	
	
	
}
