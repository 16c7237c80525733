package com.evrabex.project.jpush

import cn.jpush.android.service.JCommonService

//推送服务
class MyJPushService : JCommonService() {
}
