/*
 * Client screen for the stats menu. It draws three background textures, the entity returned by
 * ModelProcedure, level numbers and fixed text labels, and adds three image buttons guarded by the
 * Hp, Str and Def procedures. Level text and button visibility are recomputed by the procedures on
 * every frame, so the screen stores none of that state itself. A button press sends a
 * StatsButtonMessage with id 0, 1 or 2 to the server and also applies the same action locally.
 */
package net.mcreator.armory.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.armory.ArmoryMod;
import net.mcreator.armory.network.StatsButtonMessage;
import net.mcreator.armory.procedures.DefButtonFalseProcedure;
import net.mcreator.armory.procedures.DeflvlProcedure;
import net.mcreator.armory.procedures.ExplvlProcedure;
import net.mcreator.armory.procedures.HpButtonFalseProcedure;
import net.mcreator.armory.procedures.HplvlProcedure;
import net.mcreator.armory.procedures.ModelProcedure;
import net.mcreator.armory.procedures.StrButtonFalseProcedure;
import net.mcreator.armory.procedures.StrlvlProcedure;
import net.mcreator.armory.world.inventory.StatsMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StatsScreen extends AbstractContainerScreen<StatsMenu> {
	/**
	 * Static alias of StatsMenu.guistate, so one map is shared by every screen and menu instance;
	 * each m_7856_ call overwrites the button entries.
	 */
	private final static HashMap<String, Object> guistate = StatsMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu in the constructor and passed unchanged to every StatsButtonMessage and
	 * local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_exp;
	ImageButton imagebutton_exp1;
	ImageButton imagebutton_exp2;

	public StatsScreen(StatsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed size values 204 and 166. Layout offsets below are relative to f_97735_ and
		// f_97736_, and several are negative or larger than these values, so drawing extends
		// outside this box.
		this.f_97726_ = 204;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
		// Drawn last, so the model sits over everything else. The pattern match skips drawing when
		// ModelProcedure returns anything that is not a LivingEntity, including null. The look
		// angles come from the mouse offset from a point 65 right and 77 down of the origin,
		// divided by 40: a mouse 40 pixels left of that point gives atan(1), about 0.785 radians.
		if (ModelProcedure.execute(world, x, y, z, entity) instanceof LivingEntity livingentity)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 65, this.f_97736_ + 127, 40, (float) Math.atan((this.f_97735_ + 65 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 77 - mouseY) / 40.0), livingentity);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each texture is bound to slot 0 just before its draw. The first two are 256-square
		// images placed partly above and left of the origin; the third is a 64 by 16 strip at
		// offset 33,0.
		RenderSystem.m_157456_(0, new ResourceLocation("armory:textures/screens/geuzi.png"));
		this.m_93133_(poseStack, this.f_97735_ + -121, this.f_97736_ + -44, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("armory:textures/screens/oawer8uighb.png"));
		this.m_93133_(poseStack, this.f_97735_ + 62, this.f_97736_ + -48, 0, 0, 256, 256, 256, 256);
		RenderSystem.m_157456_(0, new ResourceLocation("armory:textures/screens/exp.png"));
		this.m_93133_(poseStack, this.f_97735_ + 33, this.f_97736_ + 0, 0, 0, 64, 16, 64, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and returns true without reaching super; every other key
		// falls through to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_health"), -70, 11, -3355444);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_strength"), -76, 65, -3355444);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_defense"), -73, 119, -3355444);
		// Level strings are fetched from the procedures on every frame, so they follow the
		// entity's current data without any caching in the screen.
		f_96547_.m_92883_(poseStack, ExplvlProcedure.execute(entity), 60, 4, -1);
		f_96547_.m_92883_(poseStack, StrlvlProcedure.execute(entity), -23, 64, -3355444);
		f_96547_.m_92883_(poseStack, DeflvlProcedure.execute(entity), -25, 118, -1);
		f_96547_.m_92883_(poseStack, HplvlProcedure.execute(entity), -24, 10, -1);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_exp1"), 40, 4, -1);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_the_max_amount_of_upgrade_you_ca"), 96, -12, -3368704);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_upgrade_you_can_have_per_stat_is"), 128, -2, -3368704);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_upgrades_cost_ranging_from"), 95, 24, -3368704);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_1st_1exp"), 236, 25, -3368704);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_2nd_5exp"), 236, 43, -3368704);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_3rd_10exp"), 236, 61, -3368704);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_4th_15exp"), 236, 79, -3368704);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_5th_20exp"), 236, 97, -3368704);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_atk_upgrading_your_dmg_out_put"), 90, 115, -3368704);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_hp_upgrading_your_max_hp"), 90, 132, -3368704);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_defense_upgrading_your_base_armo"), 90, 150, -3368704);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_empty"), 98, 10, -3368704);
		f_96547_.m_92889_(poseStack, Component.m_237115_("gui.armory.stats.label_empty1"), 88, 103, -3368704);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the f_91068_ flag to false, undoing the true set in m_7856_; the two calls must
		// stay paired or the setting outlives the screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons are rebuilt on every m_7856_ call, after super.m_7856_, using the f_97735_ and
		// f_97736_ values current at that moment. The click handler re-checks the same procedure
		// that controls drawing, so clicking where a hidden button sits does nothing.
		this.imagebutton_exp = new ImageButton(this.f_97735_ + -87, this.f_97736_ + 7, 64, 16, 0, 0, 16, new ResourceLocation("armory:textures/screens/atlas/imagebutton_exp.png"), 64, 32, e -> {
			if (HpButtonFalseProcedure.execute(entity)) {
				// Sends id 0 to the server and also runs the same handler locally with identical
				// arguments; ids 1 and 2 below follow the same pattern for the other two buttons.
				ArmoryMod.PACKET_HANDLER.sendToServer(new StatsButtonMessage(0, x, y, z));
				StatsButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				// Drawing is skipped entirely while HpButtonFalseProcedure returns false, so the
				// button is invisible rather than greyed out.
				if (HpButtonFalseProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		// Stored in the shared guistate map under a fixed key, replacing any button left by an
		// earlier screen.
		guistate.put("button:imagebutton_exp", imagebutton_exp);
		this.m_142416_(imagebutton_exp);
		this.imagebutton_exp1 = new ImageButton(this.f_97735_ + -87, this.f_97736_ + 61, 64, 16, 0, 0, 16, new ResourceLocation("armory:textures/screens/atlas/imagebutton_exp1.png"), 64, 32, e -> {
			if (StrButtonFalseProcedure.execute(entity)) {
				ArmoryMod.PACKET_HANDLER.sendToServer(new StatsButtonMessage(1, x, y, z));
				StatsButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (StrButtonFalseProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_exp1", imagebutton_exp1);
		this.m_142416_(imagebutton_exp1);
		// The third button uses id 2 and sits 54 pixels below the second, matching the 54-pixel
		// spacing of the label rows at 11, 65 and 119.
		this.imagebutton_exp2 = new ImageButton(this.f_97735_ + -87, this.f_97736_ + 115, 64, 16, 0, 0, 16, new ResourceLocation("armory:textures/screens/atlas/imagebutton_exp2.png"), 64, 32, e -> {
			if (DefButtonFalseProcedure.execute(entity)) {
				ArmoryMod.PACKET_HANDLER.sendToServer(new StatsButtonMessage(2, x, y, z));
				StatsButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (DefButtonFalseProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_exp2", imagebutton_exp2);
		this.m_142416_(imagebutton_exp2);
	}
}
