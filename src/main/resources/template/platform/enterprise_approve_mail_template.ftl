<html>
<head><meta charset="UTF-8"><title>企业审核通过</title></head>
<body>
<p>${username}，您好：</p>
<p>您的企业注册申请已审核通过。</p>
<p>用户ID：${userid}</p>
<p>门户地址：<a href="${portal_domain_url}">${portal_domain_url}</a></p>
<p>日期：${create_date}</p>
</body>
</html>
