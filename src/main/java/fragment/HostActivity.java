package fragment;

import activity.BaseActivity;

public class HostActivity extends BaseActivity {
}
