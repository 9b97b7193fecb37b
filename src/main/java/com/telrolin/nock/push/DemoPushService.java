package com.telrolin.nock.push;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务
 */
public class DemoPushService extends PushService {

}
