/*
 * Button sprite with animation frames. It hit-tests itself against the scene's current touch point
 * through Col.hitcheck, and on a hit it restarts a 0.2-second scale-up from 0.8 to 1. checkTouch
 * stores the button in the scene's shared lastbt. checkRelease is true only while the touch is
 * over that same button, so a press must go through checkTouch before its release is checked.
 */
package isy.ogn.escape.mld;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

// ----------------------------------------------------
// タッチ判定付きのボタン用AnimatedSprite
// ----------------------------------------------------

public class BTanisp extends AnimatedSprite
{
	private KeyListenScene sc;	// 当たり判定と最後に押したボタンの保存に使うシーン
    
	
    // --------------------------------------
	// コンストラクタ
	// --------------------------------------
    
	public BTanisp(float posx, float posy, ITiledTextureRegion img, KeyListenScene mainsc) 
    {
    	super(posx, posy, img, mainsc.getBaseActivity().getVertexBufferObjectManager());
        sc = mainsc;
    }
	
	// タッチ時の演出
	public void touch() { 
		clearEntityModifiers();  // 前のエフェクトをキャンセル
		// 0.2秒かけて0.8倍から1倍へ拡大
		registerEntityModifier(new ScaleModifier(0.2f, 0.8f, 1f)); 
	}
	
	// 演出を止めて等倍に戻す
    public void scReset() {
    	clearEntityModifiers(); 
    	setScale(1); 
    }
    
 	// 表示中なら当たり判定をして演出する
 	public boolean checkOneTouch() { 
  		boolean result = false;
	    if (Col.hitcheck(sc, this) && isVisible()) {
	        touch();
	        result = true;
	    }
	    return result;
 	}
 	
	// タッチ判定
	// 表示中かつ不透明なときだけ反応し、このボタンをlastbtに保存する
	public boolean checkTouch() {
		boolean result = false;
		// Alpha must be exactly 1.0f, so a dimmed or fading button ignores presses, unlike
		// checkOneTouch.
		if(Col.hitcheck(sc,this) && isVisible() && getAlpha() == 1.0f){
			result = true;
			
			touch();
			
			// 離したときの判定用に、押されたボタンとして保存する
			sc.lastbt = this;
			
			return result;
		}
		return result;	
		
	}
	
	// 離したときの判定（押したボタンと同じ場合のみtrue）
    public boolean checkRelease() {
    	return Col.hitcheck(sc, this) && sc.lastbt == this;
    }
}
