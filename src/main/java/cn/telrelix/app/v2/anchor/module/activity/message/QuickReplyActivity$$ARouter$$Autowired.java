/*
 * Copies the "userId" string extra from the Intent that started a QuickReplyActivity into that
 * activity's userId field when inject is called. The target passed in must be a
 * QuickReplyActivity, or the cast fails.
 */
package cn.telrelix.app.v2.anchor.module.activity.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuickReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuickReplyActivity substitute = (QuickReplyActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
