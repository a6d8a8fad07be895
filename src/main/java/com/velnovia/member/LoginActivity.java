/*
 * Signs a member in from a username and password form and routes them on afterward. The click
 * listener checks both fields, disables the login button, and posts the credentials from a
 * background thread with RestTemplate. The outcome goes back as a Message code (-1, 0 or 1) to
 * loginHandler, which runs on the UI thread and either shows an alert or opens the next screen. A
 * successful login stores the returned member and key in static Global fields that the other
 * screens read. jumpLoad wires the return, registration, activation and forgotten-account links.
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
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.velnovia.bean.SsoLoginForm;
import com.velnovia.util.Global;
import com.velnovia.util.MD5Util;
import com.velnovia.util.Utils;
import com.umeng.analytics.MobclickAgent;

import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public class LoginActivity extends Activity {
	
	/**
	 * Copied from the form on each click and read later by the login thread, so they always hold
	 * the values of the most recent attempt.
	 */
	private String username;
	private String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无title
		setContentView(R.layout.activity_login);
		
		// The link listeners are wired first and rely on setContentView having run, since
		// findViewById needs the inflated layout.
		jumpLoad();
		
		//验证按钮单机事件
		Button btnLogin = (Button) this.findViewById(R.id.btnLogin);
		btnLogin.setOnClickListener(new OnClickListener() {
	
			@Override
			public void onClick(View view) {
				EditText txtUserName = (EditText) findViewById(R.id.txtUserName);
				EditText txtPassword = (EditText) findViewById(R.id.txtPassword);
				Button btnLogin = (Button) findViewById(R.id.btnLogin);
				// Disabled before validation to block repeat submissions. Every failure path below
				// and in loginHandler re-enables it; success leaves it disabled because the screen
				// is navigated away from.
				btnLogin.setEnabled(false);

				username = txtUserName.getText().toString().trim();
				password = txtPassword.getText().toString().trim();
				
				// The input is trimmed before this check, so a field holding only spaces counts as
				// empty.
				if("".equals(username)){
					new SweetAlertDialog(LoginActivity.this)
					.setTitleText("用户名不能为空!").show();
					btnLogin.setEnabled(true);
					return;
				}
				
				if("".equals(password)){
					new SweetAlertDialog(LoginActivity.this)
					.setTitleText("密码不能为空!").show();
					btnLogin.setEnabled(true);
					return;
				}
				
				//验证
				Thread loginThread = new Thread() {
					// Runs off the UI thread because the network call blocks. Results never touch
					// views here and only travel back through loginHandler.
					public void run() {
						Message message = new Message();
						try {
							RestTemplate restTemplate = new RestTemplate();
							restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
							// The password is sent as MD5Util's digest of the trimmed text, and
							// the username as the mobile query parameter.
							String url = "https://m.member-site.example/sso/ssologin.dhtml?mobile="+username+"&password="+MD5Util.getMD5(password);
							SsoLoginForm loginDto = restTemplate.postForObject(url, null, SsoLoginForm.class);
							
							// Any status other than 1 is reported as bad credentials (code 0).
							// Only status 1 fills the Global session fields and yields code 1.
							if(loginDto.getStatus() != 1){
								message.what = 0;
								loginHandler.sendMessage(message);
							}else{
								Global.CURRENT_USER = loginDto.getMemberDto();
								Global.KEY = loginDto.getKey();
								message.what = 1;
								loginHandler.sendMessage(message);
							}
							
						} catch (Exception ex) {
							ex.printStackTrace();
							message.what = -1;
							loginHandler.sendMessage(message);
						} 
					}
				};
				loginThread.start();
			}
		});
	}
	
	/**
	 * 登录操作
	 */
    Handler loginHandler = new Handler() {  
    	// Created during field initialization, this Handler uses the looper of the thread that
    	// builds the activity, the UI thread, so it may update views.
    	public void handleMessage(Message msg) {
    		Button btnLogin = (Button) findViewById(R.id.btnLogin);
    		
    		switch(msg.what){
    		case -1 :
    			new SweetAlertDialog(LoginActivity.this)
    			.setTitleText("登录失败，请检查网络!").show();
    			btnLogin.setEnabled(true);
    		break;	
    		case 0 :
    			new SweetAlertDialog(LoginActivity.this)
    			.setTitleText("用户名或密码不正确!").show();
    			btnLogin.setEnabled(true);
    		break;
    		// With no targetUrl extra, the user lands on MainActivity with tag "my", which selects
    		// the personal tab. Otherwise the target opens in BrowerActivity.
    		case 1:
    			String targetUrl = LoginActivity.this.getIntent().getStringExtra("targetUrl");
    			if(targetUrl == null || "".equals(targetUrl)){
    				Intent intent = new Intent();
    				intent.putExtra("tag", "my");
    				intent.setClass(LoginActivity.this, MainActivity.class);
    				LoginActivity.this.startActivity(intent);
    			}else{
    				 Intent intent = new Intent();
    				 String paramUrl = targetUrl;
    				 // The login thread sets this before sending code 1, so it is null here only
    				 // if the response carried no member. In that case the raw targetUrl is passed
    				 // unchanged.
    				 if(Global.CURRENT_USER != null){
    					 paramUrl = Utils.getJumpURL(paramUrl);
    				 }
	  			     intent.putExtra("url", paramUrl);
	  			     intent.setClass(LoginActivity.this, BrowerActivity.class);
	     			 LoginActivity.this.startActivity(intent);
	      		}
    		}
    		
    		// Codes outside -1, 0 and 1 match no case and reach only the base handler.
    		super.handleMessage(msg);
    	}
    };

	/**
	 * 页面跳转加载，有注册和返回首页
	 */
	public void jumpLoad() {
		// 返回
		LinearLayout lblReturn = (LinearLayout) findViewById(R.id.lblReturn);
		lblReturn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(LoginActivity.this, MainActivity.class);
				LoginActivity.this.startActivity(intent);
			}
		});

		// 注册
		TextView lblRegister = (TextView) findViewById(R.id.lblRegister);
		lblRegister.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// Reuses the activity's own launching Intent, so extras such as targetUrl travel
				// along with url and title into BrowerActivity.
				Intent intent = LoginActivity.this.getIntent();   
				intent.putExtra("url", "http://m.member-site.example/member/register.dhtml");
				intent.putExtra("title", "用户注册");
				intent.setClass(LoginActivity.this, BrowerActivity.class);
				LoginActivity.this.startActivity(intent);
			}
		});


		// 激活
		TextView lblShowActivity = (TextView) findViewById(R.id.lblShowActivity);
		lblShowActivity.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = LoginActivity.this.getIntent();   
				intent.putExtra("url", "http://m.member-site.example/member/active/showActivity.dhtml");
				intent.putExtra("title", "激活");
				intent.setClass(LoginActivity.this, BrowerActivity.class);
				LoginActivity.this.startActivity(intent);
			}
		});

		// 忘记帐号/密码
		TextView lblForgetAccount = (TextView) findViewById(R.id.lblForgetAccount);
		lblForgetAccount.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = LoginActivity.this.getIntent();   
				intent.putExtra("url", "http://m.member-site.example/account/manage/confirmAccount.dhtml");
				intent.putExtra("title", "忘记帐号/密码");
				intent.setClass(LoginActivity.this, BrowerActivity.class);
				LoginActivity.this.startActivity(intent);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_login, menu);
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
	
    @Override 
    protected void onResume() { 
    	super.onResume(); 
    	// Paired with the matching calls in onPause, so MobclickAgent can time this page and the
    	// session.
    	MobclickAgent.onPageStart("LoginActivity");
    	MobclickAgent.onResume(this);
    }

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("LoginActivity");
    	MobclickAgent.onPause(this);
	}
}
