<html>
<head><meta charset="UTF-8"><title>通知</title></head>
<body>
<p>组织：${org_name}</p>
<p>通知内容：${notice_content}</p>
<p>详情：<a href="${notice_url}">${notice_url}</a></p>
<p>发布人：${create_user}</p>
<p>日期：${create_date}</p>
</body>
</html>
