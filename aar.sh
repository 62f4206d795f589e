#!/usr/bin/env bash
# Build step (Maven's generate-sources): Maven puts no aar on a classpath, so this unpacks each aar's classes
# into target/classes (test-only aars into target/test-classes) and has aapt make R and the resource apk
# from src/main/res and every aar's res.
set -euo pipefail
alvo=target
main=$(tr ':' '\n' < $alvo/aars-main.txt)
res=()
for aar in $(tr ':' '\n' < $alvo/aars-test.txt); do
	pasta=$alvo/aar/$(basename "$aar" .aar)
	mkdir -p "$pasta"
	unzip -qo "$aar" -d "$pasta"
	destino=$alvo/test-classes
	if grep -qxF "$aar" <<< "$main"; then
		destino=$alvo/classes
		if [ -d "$pasta/res" ]; then res+=(-S "$pasta/res"); fi
	fi
	mkdir -p "$destino"
	for jar in "$pasta"/classes.jar "$pasta"/libs/*.jar; do
		if [ -f "$jar" ]; then unzip -qo "$jar" -d "$destino"; fi
	done
done
mkdir -p $alvo/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
	-M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
	-J $alvo/generated-sources/r -F $alvo/resources.ap_ -S src/main/res "${res[@]}" \
	--extra-packages android.support.v7.appcompat:android.support.design:android.support.v7.recyclerview:android.support.transition:me.drakeet.materialdialog:com.google.android.gms
