<html>
<head><meta charset="UTF-8"><title>${subject}</title></head>
<body>
<h3>${subject}</h3>
<p>类型：${typeText}</p>
<table border="1" cellspacing="0" cellpadding="4">
<#list mailMainContent?keys as key>
<tr><td>${key}</td><td>${mailMainContent[key]}</td></tr>
</#list>
</table>
<p><a href="${agreeUrl}">同意</a>　<a href="${refuseUrl}">拒绝</a></p>
</body>
</html>
