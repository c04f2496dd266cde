/*
 * Renders HTML mail bodies from FreeMarker templates kept on the classpath, after first checking
 * that the caller's content map holds the fields each template needs. getHtmlMailString is the
 * only public entry point: it sends the requested type to one per-type checker, stops if that
 * checker reports an error, and otherwise renders the template with the whole content map as its
 * data model. Every outcome comes back as a String map carrying an error code and a message, plus
 * the rendered HTML under the data key on success. Each instance builds its own FreeMarker
 * configuration in the constructor and shares it across all calls.
 */
package cn.com.braviria.portal.mail.template;

import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PortalMailTemplate {
	
	/**
	 * Each constant holds a template path relative to the loader root set in the constructor, so
	 * APPLY resolves to /template/timesoa/apply_mail_template.ftl on the classpath.
	 */
	public enum MailTemplateType {
		//timesoa 业务模板
		APPLY("timesoa/apply_mail_template.ftl"),
		APPROVAL("timesoa/approval_mail_template.ftl"),
		RESULT("timesoa/result_mail_template.ftl"),
		MEETING("timesoa/meeting.ftl"),
		//门户平台
		ENT_APPROVE("platform/enterprise_approve_mail_template.ftl"),
		ENT_UNAPPROVE("platform/enterprise_unapprove_mail_template.ftl"),
		FORGOT_PWD("platform/forgot_password_mail_template.ftl"),
		NOTICE("platform/notice_mail_template.ftl"),
		REGISTER("platform/register_notice_mail_template.ftl");
		
		private final String value;

		MailTemplateType(String value) {
			this.value = value;
		}
		
		public String getValue() {
			return value;
		}
	}

	private static Log logger = LogFactory.getLog(PortalMailTemplate.class);
	
	/**
	 * Built once per instance and reused by every call to getHtmlMailString, so the loader,
	 * encoding and handler settings made in the constructor hold for all renders.
	 */
	private Configuration freeMarkerConfig;

	public PortalMailTemplate() {
		this.freeMarkerConfig = new Configuration();
		// Templates are looked up as classpath resources under /template, which is why the enum
		// paths carry no leading slash or template folder.
		this.freeMarkerConfig.setClassForTemplateLoading(PortalMailTemplate.class, "/template");
		this.freeMarkerConfig.setObjectWrapper(new DefaultObjectWrapper());
		this.freeMarkerConfig.setDefaultEncoding("UTF-8");
		// With the ignore handler, a failing expression inside a template is skipped and rendering
		// goes on, so the caller still receives a body rather than an error for that case.
		this.freeMarkerConfig.setTemplateExceptionHandler(TemplateExceptionHandler.IGNORE_HANDLER);
	}
	
	/**
	 * Returns a map whose error code is CODE_SUCCESS with the rendered HTML under K_DATA, or
	 * CODE_ERROR with a message; it does not throw for missing fields or for template read and
	 * parse failures. The raw Map is passed unchanged to the checker and then to FreeMarker, so
	 * the keys the checker demands are also the names the template sees.
	 */
	public Map<String,String> getHtmlMailString(MailTemplateType type, Map mailContent){
		logger.info(new StringBuilder("getHtmlMailString开始。").append("type：").append(type.getValue()).toString());
		
		// The checker's map is the result; data is added to it on success.
		Map<String,String> result = checkMailContent(type,mailContent);
		
		// Every checker puts K_ERR_CODE on each path it returns by, so this get never yields null;
		// on error the checker's message is handed back as is and no template is loaded.
		if (result.get(Constants.K_ERR_CODE).equals(Constants.CODE_ERROR)) {
			//信息不全或异常
			return result;
		}
		
		try {
			// The explicit utf-8 argument sets the encoding for this template regardless of the
			// configuration default.
			Template templateFile = this.freeMarkerConfig.getTemplate(type.getValue(), "utf-8");
			
			StringWriter writer = new StringWriter();
			
			// The whole content map becomes the data model, so nested maps such as mailMainContent
			// or approvalFlow are reached in the template by their keys.
			templateFile.process(mailContent, writer);
			
			String data = writer.toString();
			
			// The rendered body carries links and personal fields from mailContent, so it is
			// logged at debug level only.
			logger.debug(data);
			
			// The checker already set these two entries to success; they are written again here
			// before K_DATA, which exists only in a successful result.
			result.put(Constants.K_ERR_CODE, Constants.CODE_SUCCESS);
			result.put(Constants.K_ERR_MSG, Constants.MSG_SUCCESS);
			result.put(Constants.K_DATA, data);
			
		} catch (TemplateException e) {
			// The map then holds CODE_ERROR and a parse-failure message but no K_DATA entry.
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "解析模板失败。");
			logger.error("解析模板失败。");
			e.printStackTrace();
		} catch (IOException e) {
			// Covers a missing template file or an unreadable resource; as with the branch above,
			// K_DATA is not set.
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "读取模板失败。");
			e.printStackTrace();
			logger.error("读取模板失败。");
		}
		
		// Logged on every path that reaches here, success or caught failure, but not on the early
		// return after a failed check.
		logger.info("getHtmlMailString结束。");
		return result;
	}
	
	/**
	 * Chooses one checker per enum constant, and each checker builds and returns its own new map;
	 * the local map is filled only if no branch matches, giving CODE_ERROR with an unknown-type
	 * message.
	 */
	private Map<String,String> checkMailContent(MailTemplateType type, Map mailContent) {
		Map<String,String> result = new HashMap<String,String>();
		if (type.equals(MailTemplateType.APPLY)) {
			return checkApplyMailContent(mailContent);
		} else if (type.equals(MailTemplateType.APPROVAL)){
			return checkApprovalMailContent(mailContent);
		} else if (type.equals(MailTemplateType.RESULT)){
			return checkResultMailContent(mailContent);
		} else if (type.equals(MailTemplateType.MEETING)){
			return checkMeetingMailContent(mailContent);
		} else if (type.equals(MailTemplateType.ENT_APPROVE)){
			return checkEntApproveMailContent(mailContent);
		} else if (type.equals(MailTemplateType.ENT_UNAPPROVE)){
			return checkEntUnApproveMailContent(mailContent);
		} else if (type.equals(MailTemplateType.FORGOT_PWD)){
			return checkForgotPwdMailContent(mailContent);
		} else if (type.equals(MailTemplateType.NOTICE)){
			return checkNoticeMailContent(mailContent);
		} else if (type.equals(MailTemplateType.REGISTER)){
			return checkRegisterMailContent(mailContent);
		}
		result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
		result.put(Constants.K_ERR_MSG, "不存在的模板类型");
		return result;
	}
	
	
	/**
	 * Checks, in this order, a non-empty map, then typeText, agreeUrl, refuseUrl, a non-empty
	 * mailMainContent map and subject, and stops at the first failure, so only one missing field
	 * is ever reported: with both agreeUrl and subject absent, the message names agreeUrl.
	 */
	private Map<String,String> checkApplyMailContent(Map mailContent){
		Map<String,String> result = new HashMap<String,String>();
		
		if (mailContent == null || mailContent.isEmpty()) {
			logger.error("传入的mailContent为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的mailContent为空");
			return result;
		}
		
		// Values are cast to String, so a present value of another type raises ClassCastException
		// instead of producing an error result.
		String typeText = (String)mailContent.get(Constants.K_APPLY_TYPE_TEXT);
		
		// Trimming makes a value of only spaces count as missing, so "  " fails the same way as
		// null.
		if (typeText == null || typeText.trim().length() == 0) {
			logger.error("传入的"+Constants.K_APPLY_TYPE_TEXT+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_TYPE_TEXT+"为空");
			return result;
		}
		
		String agreeUrl = (String)mailContent.get(Constants.K_APPLY_AGREE);
		
		if (agreeUrl == null || agreeUrl.trim().length() == 0) {
			logger.error("传入的"+Constants.K_APPLY_AGREE+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_AGREE+"为空");
			return result;
		}
		
		String refuseUrl = (String)mailContent.get(Constants.K_APPLY_REFUSE);
		
		if (refuseUrl == null || refuseUrl.trim().length() == 0) {
			logger.error("传入的"+Constants.K_APPLY_REFUSE+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_REFUSE+"为空");
			return result;
		}
		
		// mailMainContent must be a non-empty Map; a present but empty map is rejected just as a
		// missing one is.
		Map mailMainContent = (Map)mailContent.get(Constants.K_APPLY_MAIN_CONTENT);
		
		if (mailMainContent == null || mailMainContent.isEmpty()) {
			logger.error("传入的"+Constants.K_APPLY_MAIN_CONTENT+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_MAIN_CONTENT+"为空");
			return result;
		}
		
		String subject = (String)mailContent.get(Constants.K_APPLY_SUBJECT);
		
		if (subject == null || subject.trim().length() == 0) {
			logger.error("传入的"+Constants.K_APPLY_SUBJECT+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_SUBJECT+"为空");
			return result;
		}
		
		result.put(Constants.K_ERR_CODE, Constants.CODE_SUCCESS);
		result.put(Constants.K_ERR_MSG, Constants.MSG_SUCCESS);
		
		return result;
	}
	
	/**
	 * Same checks and order as the apply check, followed by a non-empty approvalFlow map.
	 */
	private Map<String,String> checkApprovalMailContent(Map mailContent){
		Map<String,String> result = new HashMap<String,String>();
		
		if (mailContent == null || mailContent.isEmpty()) {
			logger.error("传入的mailContent为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的mailContent为空");
			return result;
		}
		
		String typeText = (String)mailContent.get(Constants.K_APPLY_TYPE_TEXT);
		
		if (typeText == null || typeText.trim().length() == 0) {
			logger.error("传入的"+Constants.K_APPLY_TYPE_TEXT+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_TYPE_TEXT+"为空");
			return result;
		}
		
		String agreeUrl = (String)mailContent.get(Constants.K_APPLY_AGREE);
		
		if (agreeUrl == null || agreeUrl.trim().length() == 0) {
			logger.error("传入的"+Constants.K_APPLY_AGREE+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_AGREE+"为空");
			return result;
		}
		
		String refuseUrl = (String)mailContent.get(Constants.K_APPLY_REFUSE);
		
		if (refuseUrl == null || refuseUrl.trim().length() == 0) {
			logger.error("传入的"+Constants.K_APPLY_REFUSE+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_REFUSE+"为空");
			return result;
		}
		
		Map mailMainContent = (Map)mailContent.get(Constants.K_APPLY_MAIN_CONTENT);
		
		if (mailMainContent == null || mailMainContent.isEmpty()) {
			logger.error("传入的"+Constants.K_APPLY_MAIN_CONTENT+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_MAIN_CONTENT+"为空");
			return result;
		}
		
		String subject = (String)mailContent.get(Constants.K_APPLY_SUBJECT);
		
		if (subject == null || subject.trim().length() == 0) {
			logger.error("传入的"+Constants.K_APPLY_SUBJECT+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_SUBJECT+"为空");
			return result;
		}
		
		Map approvalFlow = (Map)mailContent.get(Constants.K_APPLY_APPROVAL_FLOW);
		
		if (approvalFlow == null || approvalFlow.isEmpty()) {
			logger.error("传入的"+Constants.K_APPLY_APPROVAL_FLOW+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_APPROVAL_FLOW+"为空");
			return result;
		}
		
		result.put(Constants.K_ERR_CODE, Constants.CODE_SUCCESS);
		result.put(Constants.K_ERR_MSG, Constants.MSG_SUCCESS);
		
		return result;
	}
	
	/**
	 * Same keys as the approval check minus agreeUrl and refuseUrl, ending with a non-blank
	 * approvalResult string.
	 */
	private Map<String,String> checkResultMailContent(Map mailContent){
		Map<String,String> result = new HashMap<String,String>();
		
		if (mailContent == null || mailContent.isEmpty()) {
			logger.error("传入的mailContent为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的mailContent为空");
			return result;
		}
		
		String typeText = (String)mailContent.get(Constants.K_APPLY_TYPE_TEXT);
		
		if (typeText == null || typeText.trim().length() == 0) {
			logger.error("传入的"+Constants.K_APPLY_TYPE_TEXT+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_TYPE_TEXT+"为空");
			return result;
		}
		
		Map mailMainContent = (Map)mailContent.get(Constants.K_APPLY_MAIN_CONTENT);
		
		if (mailMainContent == null || mailMainContent.isEmpty()) {
			logger.error("传入的"+Constants.K_APPLY_MAIN_CONTENT+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_MAIN_CONTENT+"为空");
			return result;
		}
		
		String subject = (String)mailContent.get(Constants.K_APPLY_SUBJECT);
		
		if (subject == null || subject.trim().length() == 0) {
			logger.error("传入的"+Constants.K_APPLY_SUBJECT+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_SUBJECT+"为空");
			return result;
		}
		
		Map approvalFlow = (Map)mailContent.get(Constants.K_APPLY_APPROVAL_FLOW);
		
		if (approvalFlow == null || approvalFlow.isEmpty()) {
			logger.error("传入的"+Constants.K_APPLY_APPROVAL_FLOW+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_APPROVAL_FLOW+"为空");
			return result;
		}
		
		String approvalResult = (String)mailContent.get(Constants.K_APPLY_APPROVAL_RESULT);
		
		if (approvalResult == null || approvalResult.trim().length() == 0) {
			logger.error("传入的"+Constants.K_APPLY_APPROVAL_RESULT+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_APPROVAL_RESULT+"为空");
			return result;
		}
		
		result.put(Constants.K_ERR_CODE, Constants.CODE_SUCCESS);
		result.put(Constants.K_ERR_MSG, Constants.MSG_SUCCESS);
		
		return result;
	}
	
	/**
	 * Needs a non-blank meetingType and a non-empty mailMainContent map; the meetingType key is
	 * written as a literal here rather than taken from Constants.
	 */
	private Map<String,String> checkMeetingMailContent(Map mailContent){
		Map<String,String> result = new HashMap<String,String>();
		
		if (mailContent == null || mailContent.isEmpty()) {
			logger.error("传入的mailContent为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的mailContent为空");
			return result;
		}
		
		String meetingType = (String)mailContent.get("meetingType");
		
		if (meetingType == null || meetingType.trim().length() == 0) {
			logger.error("传入的meetingType为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的meetingType为空");
			return result;
		}
		
		Map mailMainContent = (Map)mailContent.get(Constants.K_APPLY_MAIN_CONTENT);
		
		if (mailMainContent == null || mailMainContent.isEmpty()) {
			logger.error("传入的"+Constants.K_APPLY_MAIN_CONTENT+"为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的"+Constants.K_APPLY_MAIN_CONTENT+"为空");
			return result;
		} 
		
		result.put(Constants.K_ERR_CODE, Constants.CODE_SUCCESS);
		result.put(Constants.K_ERR_MSG, Constants.MSG_SUCCESS);
		
		return result;
	}
	
	/**
	 * Requires non-blank username, userid, portal_domain_url and create_date strings, checked in
	 * that order after the empty-map test.
	 */
	private Map<String,String> checkEntApproveMailContent(Map mailContent){
		Map<String,String> result = new HashMap<String,String>();
		
		if (mailContent == null || mailContent.isEmpty()) {
			logger.error("传入的mailContent为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的mailContent为空");
			return result;
		}
		
		String userName = (String)mailContent.get("username");
		
		if (userName == null || userName.trim().length() == 0) {
			logger.error("传入的userName为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的userName为空");
			return result;
		}
		
		String userId = (String)mailContent.get("userid");
		
		if (userId == null || userId.trim().length() == 0) {
			logger.error("传入的userId为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的userId为空");
			return result;
		}
		
		String portalDomainUrl = (String)mailContent.get("portal_domain_url");
		
		if (portalDomainUrl == null || portalDomainUrl.trim().length() == 0) {
			logger.error("传入的portalDomainUrl为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的portalDomainUrl为空");
			return result;
		}
		
		String createDate = (String)mailContent.get("create_date");
		
		if (createDate == null || createDate.trim().length() == 0) {
			logger.error("传入的createDate为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的createDate为空");
			return result;
		}
		
		result.put(Constants.K_ERR_CODE, Constants.CODE_SUCCESS);
		result.put(Constants.K_ERR_MSG, Constants.MSG_SUCCESS);
		
		return result;
	
	}
	
	/**
	 * Requires only username and create_date; unlike the checks above, it starts without testing
	 * whether the map is null or empty.
	 */
	private Map<String,String> checkEntUnApproveMailContent(Map mailContent){
		Map<String,String> result = new HashMap<String,String>();
		
		String userName = (String)mailContent.get("username");
		
		if (userName == null || userName.trim().length() == 0) {
			logger.error("传入的userName为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的userName为空");
			return result;
		}
		
		String createDate = (String)mailContent.get("create_date");
		
		if (createDate == null || createDate.trim().length() == 0) {
			logger.error("传入的createDate为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的createDate为空");
			return result;
		}
		
		result.put(Constants.K_ERR_CODE, Constants.CODE_SUCCESS);
		result.put(Constants.K_ERR_MSG, Constants.MSG_SUCCESS);
		
		return result;
	}
	
	/**
	 * Reads user_id, not the userid key used by the approve check, followed by
	 * modify_password_url; both must be non-blank.
	 */
	private Map<String,String> checkForgotPwdMailContent(Map mailContent){
		Map<String,String> result = new HashMap<String,String>();
		
		String userId = (String)mailContent.get("user_id");
		
		if (userId == null || userId.trim().length() == 0) {
			logger.error("传入的userId为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的userId为空");
			return result;
		}
		
		String modifyPasswordUrl = (String)mailContent.get("modify_password_url");
		
		if (modifyPasswordUrl == null || modifyPasswordUrl.trim().length() == 0) {
			logger.error("传入的modifyPasswordUrl为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的modifyPasswordUrl为空");
			return result;
		}
		
		result.put(Constants.K_ERR_CODE, Constants.CODE_SUCCESS);
		result.put(Constants.K_ERR_MSG, Constants.MSG_SUCCESS);
		
		return result;
	}
	
	/**
	 * Checks org_name, notice_content, notice_url, create_user and create_date in that order,
	 * stopping at the first blank one.
	 */
	private Map<String,String> checkNoticeMailContent(Map mailContent){
		Map<String,String> result = new HashMap<String,String>();

		String orgName = (String)mailContent.get("org_name");
		
		if (orgName == null || orgName.trim().length() == 0) {
			logger.error("传入的orgName为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的orgName为空");
			return result;
		}
		
		String noticeContent = (String)mailContent.get("notice_content");
		
		if (noticeContent == null || noticeContent.trim().length() == 0) {
			logger.error("传入的noticeContent为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的noticeContent为空");
			return result;
		}
		
		String noticeUrl = (String)mailContent.get("notice_url");
		
		if (noticeUrl == null || noticeUrl.trim().length() == 0) {
			logger.error("传入的noticeUrl为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的noticeUrl为空");
			return result;
		}
		
		String createUser= (String)mailContent.get("create_user");
		
		if (createUser == null || createUser.trim().length() == 0) {
			logger.error("传入的createUser为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的createUser为空");
			return result;
		}
		
		String createDate= (String)mailContent.get("create_date");
		
		if (createDate == null || createDate.trim().length() == 0) {
			logger.error("传入的createDate为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的createDate为空");
			return result;
		}
		
		result.put(Constants.K_ERR_CODE, Constants.CODE_SUCCESS);
		result.put(Constants.K_ERR_MSG, Constants.MSG_SUCCESS);
		
		return result;
	
	}
	
	/**
	 * Needs a non-blank enterprise_account string and a non-empty enterpriseInfo map; the two keys
	 * mix underscore and camel-case naming, so templates and callers must use them exactly as
	 * written.
	 */
	private Map<String,String> checkRegisterMailContent(Map mailContent){
		Map<String,String> result = new HashMap<String,String>();
		
		String enterpriseAccount = (String)mailContent.get("enterprise_account");
		
		if (enterpriseAccount == null || enterpriseAccount.trim().length() == 0) {
			logger.error("传入的enterpriseAccount为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的enterpriseAccount为空");
			return result;
		}
		
		Map enterpriseInfo = (Map)mailContent.get("enterpriseInfo");
		
		if (enterpriseInfo == null || enterpriseInfo.isEmpty()) {
			logger.error("传入的enterpriseInfo为空");
			result.put(Constants.K_ERR_CODE, Constants.CODE_ERROR);
			result.put(Constants.K_ERR_MSG, "传入的enterpriseInfo为空");
			return result;
		}
		
		result.put(Constants.K_ERR_CODE, Constants.CODE_SUCCESS);
		result.put(Constants.K_ERR_MSG, Constants.MSG_SUCCESS);
		
		return result;
	}
	
}
