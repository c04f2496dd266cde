<html>
<head><meta charset="UTF-8"><title>企业注册通知</title></head>
<body>
<p>企业账号：${enterprise_account}</p>
<table border="1" cellspacing="0" cellpadding="4">
<#list enterpriseInfo?keys as key>
<tr><td>${key}</td><td>${enterpriseInfo[key]}</td></tr>
</#list>
</table>
</body>
</html>
