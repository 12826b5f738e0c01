/*
 * Builds the push settings screen from the state stored by FCMHelper. Three fixed switches cover
 * all, news and ticker pushes; one switch with a description per PushTopic is added in code to the
 * news or ticker container. Every change first stores the new value through FCMHelper;
 * onSettingChanged then refreshes which switches can be used and calls FCMHelper.registerTopics.
 * Each switch gets its stored state before its listener is attached, so filling the screen stores
 * nothing.
 */
package velvorio.ms.werder_app_android.ui.push_settings;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.PushTopic;
import velvorio.ms.werder_app_android.fcm.FCMHelper;
import velvorio.ms.werder_app_android.ui.base.DrawerActivity;
import velvorio.ms.werder_app_android.ui.news.NewsActivity;

/**
 * Push settings below Android 8 (from Android 8 on the system's notification channels take their place):
 * a switch for everything, one for the news and one for the ticker topics, and one per topic. Each change is
 * stored by {@link FCMHelper} and the topics are then subscribed or unsubscribed accordingly.
 */
public class PushSettingsActivity extends DrawerActivity {

    @BindView(R.id.push_switch_all) public SwitchCompat allSwitch;
    @BindView(R.id.push_switch_news) public SwitchCompat newsSwitch;
    @BindView(R.id.push_switch_ticker) public SwitchCompat tickerSwitch;
    @BindView(R.id.push_news_topics) public LinearLayout newsTopics;
    @BindView(R.id.push_ticker_topics) public LinearLayout tickerTopics;

    /**
     * Topic switches by topic, filled by addTopicSwitches and walked by updateEnabledSwitches; an
     * EnumMap iterates in the enum's declaration order.
     */
    public final Map<PushTopic, SwitchCompat> topicSwitches = new EnumMap<>(PushTopic.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_settings);
        setItemChecked(R.id.push_settings);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.screens_title_push_settings);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        allSwitch.setChecked(FCMHelper.isEverythingActivated(this));
        newsSwitch.setChecked(FCMHelper.isNewsActivated(this));
        tickerSwitch.setChecked(FCMHelper.isTickerActivated(this));
        addTopicSwitches(newsTopics, PushTopic.getAllNewsDisplayValues());
        addTopicSwitches(tickerTopics, PushTopic.getAllTickerDisplayValues());
        // Runs after both topic lists were added, since it reaches the topic switches only through
        // topicSwitches.
        updateEnabledSwitches();

        // Attached after the initial setChecked calls, so loading the stored state neither stores
        // it again nor registers topics.
        allSwitch.setOnCheckedChangeListener((button, checked) -> {
            FCMHelper.activateOrDeactivateAll(checked, this);
            onSettingChanged();
        });
        newsSwitch.setOnCheckedChangeListener((button, checked) -> {
            // A group change is stored through FCMHelper only; the topic switches keep their
            // checked state here, and onSettingChanged just enables or disables them.
            FCMHelper.activateOrDeactivateAllNewsTopics(checked, this);
            onSettingChanged();
        });
        tickerSwitch.setOnCheckedChangeListener((button, checked) -> {
            FCMHelper.activateOrDeactivateAllTickerTopics(checked, this);
            onSettingChanged();
        });
    }

    public final void addTopicSwitches(LinearLayout container, List<PushTopic> topics) {
        for (PushTopic topic : topics) {
            SwitchCompat topicSwitch = new SwitchCompat(this);
            topicSwitch.setText(topic.getOldName(this));
            // The server topic name is the key both for reading the state and for storing a
            // change.
            topicSwitch.setChecked(FCMHelper.isTopicActivated(topic.getServerTopic(), this));
            topicSwitch.setOnCheckedChangeListener((button, checked) -> {
                FCMHelper.activateOrDeactivateTopic(topic.getServerTopic(), checked, this);
                onSettingChanged();
            });
            container.addView(topicSwitch);

            TextView description = new TextView(this);
            description.setText(topic.getOldDescription(this));
            container.addView(description);

            // Only the switch is kept in the map; the description text is never enabled or
            // disabled.
            topicSwitches.put(topic, topicSwitch);
        }
    }

    public final void onSettingChanged() {
        updateEnabledSwitches();
        // After every single change the enabled states are refreshed first, then the topics are
        // registered.
        FCMHelper.registerTopics(this);
    }

    /**
     * A group can be changed only while everything is on, a topic only while its group is on too.
     */
    public final void updateEnabledSwitches() {
        // Example: all on, news off, ticker on disables the news topic switches and enables the
        // ticker topic switches; with all off, both group switches and every topic switch are
        // disabled, whatever their checked state.
        boolean all = allSwitch.isChecked();
        newsSwitch.setEnabled(all);
        tickerSwitch.setEnabled(all);
        List<PushTopic> newsTopicList = PushTopic.getAllNewsDisplayValues();
        for (Map.Entry<PushTopic, SwitchCompat> entry : topicSwitches.entrySet()) {
            // A topic not in the news display list counts as a ticker topic.
            SwitchCompat group = newsTopicList.contains(entry.getKey()) ? newsSwitch : tickerSwitch;
            entry.getValue().setEnabled(all && group.isChecked());
        }
    }

    @Override
    public void onBackPressed() {
        // Back starts NewsActivity through startClearActivity instead of returning to the previous
        // screen.
        startClearActivity(NewsActivity.class);
    }
}
