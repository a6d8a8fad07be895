/*
 * Shows the signed-in member's personal page: the mobile number, a QR code of it, the
 * exchange-coin balance, shortcut links and a sign-out button. On every resume it checks
 * Global.CURRENT_USER. Without a user it opens LoginActivity; otherwise it fills the views and
 * starts a thread that fetches score info with RestTemplate. That thread stores any result in
 * Global.CURRENT_SCORE_INFO and posts one of three codes to loadHandler, which updates the balance
 * label or shows an alert on the UI thread. The shortcut links build sso jump URLs from
 * Utils.getCertificationParam and open them in BrowerActivity.
 */
package com.velnovia.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.velnovia.bean.SsoScoreInfoForm;
import com.velnovia.util.Global;
import com.velnovia.util.QRUtil;
import com.velnovia.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;

import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public class MyActivity extends Activity {
	
	/**
	 * Message codes passed from the score thread to loadHandler. The handler's switch ignores any
	 * other value.
	 */
	public static final int WHAT_CODE_SCORE = 9;
	public static final int WHAT_CODE_ERROR_USER = 0;
	public static final int WHAT_CODE_ERROR = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my);
		
		//退出
		Button btnExit = (Button)findViewById(R.id.btnExit);
		btnExit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// All three session globals are cleared before the logout page opens, so screens
				// that check them, such as MainActivity's personal tab, then treat the user as
				// signed out.
				Global.CURRENT_USER = null;
				Global.CURRENT_SCORE_INFO =null;
				Global.KEY = null;
				Intent intent = new Intent();
				intent.putExtra("url", "http://m.member-site.example/member/active/logoOut.dhtml");
				intent.setClass(MyActivity.this, BrowerActivity.class);
				MyActivity.this.startActivity(intent);
			}
		});
		
		//快捷导航
		this.loadNavClick();
	}
	
	/**
	 * 生成二维码
	 */
	private void genQr() {
		ImageView imgErweima = (ImageView) this.findViewById(R.id.imgErweima);

		// Passed to QRUtil.createQRCode as the size. Any exception from generating or setting the
		// bitmap is printed, and the image is left as it was.
		int width = 400;
		try {
			imgErweima.setImageBitmap(QRUtil.createQRCode(
					Global.CURRENT_USER.getMobile(), width));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume rather than once in onCreate, so coming back from the login
		// screen refreshes the page.
		if(Global.CURRENT_USER == null){
    		Intent intent = new Intent();
    		intent.setClass(this, LoginActivity.class);
     		startActivity(intent);
    	}else{
    		TextView lblMobile = (TextView)this.findViewById(R.id.lblMobile);
    		lblMobile.setText(Global.CURRENT_USER.getMobile());
    		//二维码
    		this.genQr();
    		//异步执行当前
    		Thread scoreThread = new Thread(){ 
        		// Runs off the UI thread because the request blocks. It writes only
        		// Global.CURRENT_SCORE_INFO and leaves the views to loadHandler.
        		public void run() { 
        			Message message = new Message();
        			try{
						RestTemplate restTemplate = new RestTemplate();
						restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
						String url = "https://m.member-site.example/sso/getScoreInfo.dhtml?"+Utils.getCertificationParam();
						SsoScoreInfoForm ssoForm = restTemplate.postForObject(url, null, SsoScoreInfoForm.class);
						// Status 1 means success, 2 or 3 a credential problem, and anything else a
						// general failure.
						if(ssoForm.getStatus() == 1){
							Global.CURRENT_SCORE_INFO = ssoForm.getScoreInfoDto();
							message.what = MyActivity.WHAT_CODE_SCORE;
						}else if(ssoForm.getStatus() == 2
								|| ssoForm.getStatus() == 3){
							message.what = MyActivity.WHAT_CODE_ERROR_USER;
						}else{
							message.what = MyActivity.WHAT_CODE_ERROR;
						}
					}catch (Exception ex) { 
						ex.printStackTrace();
						message.what = MyActivity.WHAT_CODE_ERROR;
					}finally{
        				// Sent from finally, so exactly one message reaches the handler for each
        				// fetch, whether it succeeded, was rejected or threw.
        				loadHandler.sendMessage(message);
    				}
        		}
        	}; 
        	scoreThread.start();	
    	}
    	// Page tracking starts on every resume, including the case where the login screen was just
    	// launched.
    	MobclickAgent.onPageStart("MyActivity");
    	MobclickAgent.onResume(this);
	}
	
	 @Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MyActivity");
    	MobclickAgent.onPause(this);
	}

	/**
	 * Built during activity construction, so it uses the UI thread's looper and may update views
	 * directly.
	 */
	Handler loadHandler = new Handler() {  
	    public void handleMessage(Message msg) { 
	    	Intent intent = new Intent();
	    	switch(msg.what){
				case MyActivity.WHAT_CODE_SCORE :
					//加载兑币信息情况
					TextView lblDuiBi = (TextView)MyActivity.this.findViewById(R.id.lblDuiBi);
					// Score info may be absent or hold a null balance; either way the label shows
					// 0. A balance of 120 shows the label text followed by 120.
					if(Global.CURRENT_SCORE_INFO != null){
						lblDuiBi.setText("兑币余额：" + String.valueOf(Global.CURRENT_SCORE_INFO.getBalance() == null?0:Global.CURRENT_SCORE_INFO.getBalance()));
					}else{
						lblDuiBi.setText("兑币余额：0");
					}
				break;
				case MyActivity.WHAT_CODE_ERROR_USER :
					new SweetAlertDialog(MyActivity.this)
					.setTitleText("用户名或密码不正确!").show();
				break;
				case MyActivity.WHAT_CODE_ERROR :
					new SweetAlertDialog(MyActivity.this)
					.setTitleText("兑币信息加载失败!").show();
				break;
	    	}
	        super.handleMessage(msg);
	    }
	};
	
	 /**
     * 加载nav
     */
    private void loadNavClick(){
    	
    	//我的信息
		LinearLayout myInforamtion = (LinearLayout) this
				.findViewById(R.id.myInforamtion);
		myInforamtion.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				// Global.CURRENT_USER is read at click time. This path carries its own query
				// string, so it is URL-encoded: a member id of 7 makes it end in %3FmemberId%3D7.
				// That keeps the question mark and equals sign inside the url parameter instead of
				// splitting the outer query. The one-argument encode uses the platform default
				// charset.
				String url = "&url="+URLEncoder.encode("/account/userCenter/enterAccount.dhtml?memberId="+ Global.CURRENT_USER.getId());
				intent.putExtra("url", "https://m.member-site.example/sso/jump.dhtml?"+Utils.getCertificationParam()+url);
				intent.setClass(MyActivity.this, BrowerActivity.class);
				MyActivity.this.startActivity(intent);
			}
		});
		
		//我的订单
		LinearLayout myOrder = (LinearLayout) this
				.findViewById(R.id.myOrder);
		myOrder.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				// This target has no query string of its own, so it is appended unencoded after
				// the certification parameters.
				intent.putExtra("url", "https://m.member-site.example/sso/jump.dhtml?"+Utils.getCertificationParam()+"&url=/userCenter/order/show.dhtml");
				intent.setClass(MyActivity.this, BrowerActivity.class);
				MyActivity.this.startActivity(intent);
			}
		});
		
		//兑币明细
		LinearLayout duibimx = (LinearLayout) this.findViewById(R.id.duibimx);
		duibimx.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.putExtra("url", "https://m.member-site.example/sso/jump.dhtml?"+Utils.getCertificationParam()+"&url=/member/userCenter/integralDetail.dhtml");
				intent.setClass(MyActivity.this, BrowerActivity.class);
				MyActivity.this.startActivity(intent);
			}
		});

		//兑币充值
		LinearLayout duibicz = (LinearLayout) this.findViewById(R.id.duibicz);
		duibicz.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.putExtra("url", "https://m.member-site.example/sso/jump.dhtml?"+Utils.getCertificationParam()+"&url=/member/userCenter/chargeIntegral.dhtml");
				intent.setClass(MyActivity.this, BrowerActivity.class);
				MyActivity.this.startActivity(intent);
			}
		});
		
		//我的优惠券
		LinearLayout myYouHuiJuan = (LinearLayout) this.findViewById(R.id.myYouHuiJuan);
		myYouHuiJuan.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.putExtra("url", "https://m.member-site.example/sso/jump.dhtml?"+Utils.getCertificationParam()+"&url=/collection/detil.dhtml");
				intent.setClass(MyActivity.this, BrowerActivity.class);
				MyActivity.this.startActivity(intent);
			}
		});
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_a, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
