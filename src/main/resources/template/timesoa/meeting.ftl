<html>
<head><meta charset="UTF-8"><title>${meetingType}</title></head>
<body>
<h3>会议类型：${meetingType}</h3>
<table border="1" cellspacing="0" cellpadding="4">
<#list mailMainContent?keys as key>
<tr><td>${key}</td><td>${mailMainContent[key]}</td></tr>
</#list>
</table>
</body>
</html>
