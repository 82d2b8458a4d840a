// Stand-in for the 4399 operate SDK's recharge order (no registry serves that SDK).
package cn.m4399.recharge;

public class RechargeOrder {
}
