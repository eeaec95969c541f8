// Stand-in for Freshchat's InterstitialActivity (com.freshchat.consumer.sdk.activity, not served here): the app only
// tells it apart from its own activities.
package com.freshchat.consumer.sdk.activity;

import androidx.appcompat.app.AppCompatActivity;

public class InterstitialActivity extends AppCompatActivity {
}
