<html>
<head><meta charset="UTF-8"><title>企业审核未通过</title></head>
<body>
<p>${username}，您好：</p>
<p>您的企业注册申请未通过审核。</p>
<p>日期：${create_date}</p>
</body>
</html>
