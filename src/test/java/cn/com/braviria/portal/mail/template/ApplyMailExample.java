package cn.com.braviria.portal.mail.template;

import java.util.HashMap;
import java.util.Map;

import cn.com.braviria.portal.mail.template.PortalMailTemplate.MailTemplateType;

/**
 * README example: renders an APPLY mail from sample content and prints the result map.
 * Run with: mvn -B -q test-compile exec:java
 */
public class ApplyMailExample {

	public static void main(String[] args) {
		Map<String, String> mainContent = new HashMap<String, String>();
		mainContent.put("请假天数", "3");
		mainContent.put("事由", "探亲");

		Map<String, Object> content = new HashMap<String, Object>();
		content.put(Constants.K_APPLY_TYPE_TEXT, "请假申请");
		content.put(Constants.K_APPLY_SUBJECT, "张三的请假申请");
		content.put(Constants.K_APPLY_AGREE, "http://localhost/agree?id=7");
		content.put(Constants.K_APPLY_REFUSE, "http://localhost/refuse?id=7");
		content.put(Constants.K_APPLY_MAIN_CONTENT, mainContent);

		// Prints the whole result map: error code, error message and, on success only, the
		// rendered HTML. The main content keys and values both appear in the mail.
		System.out.println(new PortalMailTemplate().getHtmlMailString(MailTemplateType.APPLY, content));
	}
}
