/*
 * Shared string constants used as event payloads; TryEndFinishActivity posts refreshtichoice
 * through EventBus when the user continues.
 */
package com.alrizo.yktsdk.eventbus;

public interface EventType {
    /****
     *more.选题试用底部菜单*****
     */
    String refreshtichoice = "refreshtichoice";
    /****
     *more.更新用户信息*****
     */
    String refreshmine = "refreshmine";
    /****
     *more.更新用户积分*****
     */
    String refreshmyintegral = "refreshmyintegral";
    /****
     *more.更新用户钱包*****
     */
    String refreshmywallet = "refreshmywallet";
    /****
     *more.刷新朋友圈*****
     */
    String refreshmomentdata = "refreshmomentdata";
    /****
     *more.刷新挑战详情*****
     */
    String refreshmatchdetail = "refreshmatchdetail";
}
