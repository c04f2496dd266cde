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
<p>审批流程：</p>
<table border="1" cellspacing="0" cellpadding="4">
<#list approvalFlow?keys as key>
<tr><td>${key}</td><td>${approvalFlow[key]}</td></tr>
</#list>
</table>
<p>审批结果：${approvalResult}</p>
</body>
</html>
