/*
 * Exercises PortalMailTemplate.getHtmlMailString for each MailTemplateType through one template
 * instance, building content maps with a varargs helper. Rendering tests go through
 * assertRendered, which requires the success code and every given value somewhere in the K_DATA
 * text. Refusal tests go through assertRefused, which requires the error code, an exact message
 * and no K_DATA entry. The forgot-password test also attaches a java.util.logging handler to the
 * template class's logger to inspect what gets logged.
 */
package cn.com.braviria.portal.mail.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

import cn.com.braviria.portal.mail.template.PortalMailTemplate.MailTemplateType;

public class PortalMailTemplateTest {

	/**
	 * JUnit 4 builds a new test-class instance for each test method, so no template state carries
	 * between tests.
	 */
	private final PortalMailTemplate mailTemplate = new PortalMailTemplate();

	/**
	 * Reads arguments as key, value pairs: an odd count throws ArrayIndexOutOfBoundsException, a
	 * non-String key throws ClassCastException, and a repeated key keeps the later value; nested
	 * content is built by calling map again.
	 */
	private static Map<String, Object> map(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	/**
	 * Holds every APPLY field but no approval flow or result, so other tests either add those or
	 * rely on their absence.
	 */
	private static Map<String, Object> applyContent() {
		return map(Constants.K_APPLY_TYPE_TEXT, "请假申请",
				Constants.K_APPLY_AGREE, "http://localhost/agree?id=7",
				Constants.K_APPLY_REFUSE, "http://localhost/refuse?id=7",
				Constants.K_APPLY_SUBJECT, "张三的请假申请",
				Constants.K_APPLY_MAIN_CONTENT, map("请假天数", "3", "事由", "探亲"));
	}

	private void assertRendered(MailTemplateType type, Map<String, Object> content, String... values) {
		Map<String, String> result = mailTemplate.getHtmlMailString(type, content);
		// The error message is the assertion message, so an unexpected refusal reports its reason.
		assertEquals(result.get(Constants.K_ERR_MSG), Constants.CODE_SUCCESS, result.get(Constants.K_ERR_CODE));
		String data = result.get(Constants.K_DATA);
		for (String value : values) {
			// Only a substring check: it proves presence, not placement, order or escaping.
			assertTrue(value + " missing from " + data, data.contains(value));
		}
	}

	private void assertRefused(MailTemplateType type, Map<String, Object> content, String message) {
		Map<String, String> result = mailTemplate.getHtmlMailString(type, content);
		assertEquals(Constants.CODE_ERROR, result.get(Constants.K_ERR_CODE));
		assertEquals(message, result.get(Constants.K_ERR_MSG));
		// A refusal must carry no partial HTML.
		assertFalse(result.containsKey(Constants.K_DATA));
	}

	@Test
	public void applyRendersEveryField() {
		assertRendered(MailTemplateType.APPLY, applyContent(), "请假申请", "张三的请假申请",
				"http://localhost/agree?id=7", "http://localhost/refuse?id=7", "请假天数", "3", "事由", "探亲");
	}

	@Test
	public void approvalRendersApprovalFlow() {
		Map<String, Object> content = applyContent();
		// APPROVAL reuses the apply content and adds a flow map whose keys and values must all
		// render.
		content.put(Constants.K_APPLY_APPROVAL_FLOW, map("部门经理", "同意", "总监", "待审批"));
		assertRendered(MailTemplateType.APPROVAL, content, "张三的请假申请", "http://localhost/agree?id=7",
				"事由", "探亲", "部门经理", "同意", "总监", "待审批");
	}

	@Test
	public void resultRendersApprovalResult() {
		Map<String, Object> content = map(Constants.K_APPLY_TYPE_TEXT, "报销申请",
				Constants.K_APPLY_SUBJECT, "李四的报销申请",
				Constants.K_APPLY_MAIN_CONTENT, map("金额", "520.00"),
				Constants.K_APPLY_APPROVAL_FLOW, map("财务", "已通过"),
				Constants.K_APPLY_APPROVAL_RESULT, "审批通过");
		assertRendered(MailTemplateType.RESULT, content, "报销申请", "李四的报销申请", "金额", "520.00",
				"财务", "已通过", "审批通过");
	}

	@Test
	public void meetingRendersTypeAndContent() {
		// The meeting type key is written literally rather than taken from Constants.
		Map<String, Object> content = map("meetingType", "周例会",
				Constants.K_APPLY_MAIN_CONTENT, map("地点", "三楼会议室", "时间", "周一 09:30"));
		assertRendered(MailTemplateType.MEETING, content, "周例会", "地点", "三楼会议室", "时间", "周一 09:30");
	}

	@Test
	public void timesoaChecksRefuseIncompleteContent() {
		// An empty map is refused with the mailContent message before any single field is named.
		assertRefused(MailTemplateType.APPLY, map(), "传入的mailContent为空");

		Map<String, Object> blankTypeText = applyContent();
		// Whitespace-only text counts as blank, not just null or empty.
		blankTypeText.put(Constants.K_APPLY_TYPE_TEXT, "  ");
		assertRefused(MailTemplateType.APPROVAL, blankTypeText, "传入的typeText为空");

		Map<String, Object> emptyMainContent = applyContent();
		emptyMainContent.put(Constants.K_APPLY_MAIN_CONTENT, map());
		assertRefused(MailTemplateType.APPLY, emptyMainContent, "传入的mailMainContent为空");

		// applyContent has every apply field but no approval flow, so RESULT requires the flow on
		// top of them.
		assertRefused(MailTemplateType.RESULT, applyContent(), "传入的approvalFlow为空");
	}

	@Test
	public void entApproveRendersEveryField() {
		Map<String, Object> content = map("username", "王五", "userid", "wangwu01",
				"portal_domain_url", "http://localhost/portal", "create_date", "2026-12-12");
		assertRendered(MailTemplateType.ENT_APPROVE, content, "王五", "wangwu01", "http://localhost/portal",
				"2026-12-12");
	}

	@Test
	public void entUnapproveRendersEveryField() {
		assertRendered(MailTemplateType.ENT_UNAPPROVE, map("username", "赵六", "create_date", "2026-12-11"),
				"赵六", "2026-12-11");
	}

	@Test
	public void forgotPasswordRendersLinkAndKeepsItOutOfInfoLogs() {
		final StringBuilder logged = new StringBuilder();
		// No level is set on the handler, so it keeps the raw message of each record the logger
		// passes on.
		Handler handler = new Handler() {
			public void publish(LogRecord record) { logged.append(record.getMessage()); }
			public void flush() {}
			public void close() {}
		};
		Logger logger = Logger.getLogger(PortalMailTemplate.class.getName());
		// Removed in finally so the handler stays off the shared logger even when the render
		// assertion fails.
		logger.addHandler(handler);
		try {
			Map<String, Object> content = map("user_id", "zhaoliu", "modify_password_url", "http://localhost/pwd?t=abc");
			assertRendered(MailTemplateType.FORGOT_PWD, content, "zhaoliu", "http://localhost/pwd?t=abc");
		} finally {
			logger.removeHandler(handler);
		}
		// Seeing the end message proves records reached the handler, which makes the absence check
		// meaningful.
		assertTrue(logged.toString(), logged.toString().contains("getHtmlMailString结束"));
		// getMessage returns the unformatted message, so this checks message text only, not any
		// record parameters.
		assertFalse(logged.toString(), logged.toString().contains("pwd?t=abc") || logged.toString().contains("zhaoliu"));
	}

	@Test
	public void noticeRendersEveryField() {
		Map<String, Object> content = map("org_name", "信息部", "notice_content", "系统将于周六维护",
				"notice_url", "http://localhost/notice/9", "create_user", "管理员", "create_date", "2026-12-10");
		assertRendered(MailTemplateType.NOTICE, content, "信息部", "系统将于周六维护", "http://localhost/notice/9",
				"管理员", "2026-12-10");
	}

	@Test
	public void registerRendersEnterpriseInfo() {
		Map<String, Object> content = map("enterprise_account", "acme",
				"enterpriseInfo", map("企业名称", "某某科技有限公司", "联系人", "孙七"));
		assertRendered(MailTemplateType.REGISTER, content, "acme", "企业名称", "某某科技有限公司", "联系人", "孙七");
	}

	@Test
	public void platformChecksNameBlankFieldByCamelCase() {
		// The message names the field in camel case even though the key is userid; likewise
		// modify_password_url is reported as modifyPasswordUrl.
		assertRefused(MailTemplateType.ENT_APPROVE, map("username", "王五", "userid", " ",
				"portal_domain_url", "http://localhost/portal", "create_date", "2026-12-12"), "传入的userId为空");
		assertRefused(MailTemplateType.FORGOT_PWD, map("user_id", "zhaoliu"), "传入的modifyPasswordUrl为空");
		assertRefused(MailTemplateType.NOTICE, map("org_name", "信息部"), "传入的noticeContent为空");
		// An empty enterpriseInfo map is refused the same way a missing one would be named.
		assertRefused(MailTemplateType.REGISTER, map("enterprise_account", "acme", "enterpriseInfo", map()),
				"传入的enterpriseInfo为空");
	}
}
