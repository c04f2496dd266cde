<html>
<head><meta charset="UTF-8"><title>找回密码</title></head>
<body>
<p>用户ID：${user_id}</p>
<p>请点击以下链接修改密码：<a href="${modify_password_url}">${modify_password_url}</a></p>
</body>
</html>
