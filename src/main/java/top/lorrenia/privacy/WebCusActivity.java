/*
 * Displays one web page in an AgentWeb view, using the address from the "url" extra, with a back
 * button that finishes the activity. onCreate sets the layout first, then styles the system bars,
 * then attaches the web view to the webContainer layout. onDestroy makes two agentWeb calls once
 * it exists.
 */
package top.lorrenia.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;

public class WebCusActivity extends Activity {
    public ImmersionBar immersionBar;
    private AgentWeb agentWeb;

    private void closeActivity(View view) {
        finish();
    }


    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true, 0.2f);
        immersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // If the activity is started without any extras, getExtras returns null and this line
        // throws.
        String url = bundle.getString("url");
        setContentView(R.layout.activity_web);
        initImmersionBar();
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.webContainer), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .a()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .b()
                .a()
                .b()
                .a(url);
        findViewById(R.id.back).setOnClickListener(view -> {
            closeActivity(view);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // agentWeb is null if onCreate stopped before the assignment.
        if (agentWeb != null) {
            agentWeb.c();
            agentWeb.e();
        }
    }
}
