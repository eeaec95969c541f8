/*
 * Holds the address of the blog page that the blog fragment loads into its WebView.
 */
@file:JvmName("MotWebBlogFragmentKt")

package co.garvelor.business.features.mot.web.presentation.ui

const val MOT_BLOG_URL = "https://hostapp.example/blog/%d9%85%d8%b1%d9%81%d9%82-%d8%a7%d9%84%d8%b6%d9%8a%d8%a7%d9%81%d8%a9-%d8%a7%d9%84%d8%b3%d9%8a%d8%a7%d8%ad%d9%8a-%d8%a7%d9%84%d8%ae%d8%a7%d8%b5/"
