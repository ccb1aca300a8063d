#!/usr/bin/env python3
"""Shrinks or fixes the <excludes> list of pom.xml in the current git checkout.
usage: python3 build-excludes.py [PATH_OR_PREFIX ...]
  Each argument (a path under src/main/java, e.g. com/jallenia/base/ or unnamed/Foo.kt) is first taken
  out of the exclusion list; then the Kotlin+Java compile (without kapt) runs again and again, and every
  file that still fails is put back in the list, until the compile passes. --all takes every file out.
  Stubs and test files are never excluded: their errors stop the loop and are printed."""
import re, subprocess, sys, os
top = subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip()
os.chdir(top)
s = open('pom.xml').read()
excl = set(re.findall(r'<exclude>([^<]+)</exclude>', s))
args = sys.argv[1:]
if '--all' in args: excl = set()
else:
    for a in args:
        a = a.replace('src/main/java/','')
        excl = {e for e in excl if not (e == a or e.startswith(a.rstrip('/') + '/') or e.startswith(a))}
def write():
    s = open('pom.xml').read()
    body = "\n".join(f"                                        <exclude>{e}</exclude>" for e in sorted(excl))
    s = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1)+body+m.group(2), s, flags=re.S)
    open('pom.xml','w').write(s)
    s2 = re.sub(r'\s*<execution>\s*<id>kapt</id>.*?</execution>', '', s, flags=re.S)
    open('pom-nokapt.xml','w').write(s2)
for it in range(60):
    write()
    subprocess.run('rm -rf target/app-src target/classes/com/jallenia target/classes/unnamed target/classes/com/bradabex target/classes/com/hkcalendar/fytime/*.class', shell=True)
    r = subprocess.run(['mvn','-B','-q','-o','-f','pom-nokapt.xml','compile'],capture_output=True,text=True)
    out = r.stdout + r.stderr
    open('target/iter.log','w' if it == 0 else 'a').write(f'=== round {it}\n' + out)
    files = set(re.findall(r'app-src/([^\s:]+\.(?:kt|java))', out))
    new = files - excl
    print(f'round {it}: rc {r.returncode}, {len(new)} more excluded, {len(excl)} excluded before', flush=True)
    if r.returncode == 0: break
    if not new:
        print('errors outside the excludable sources (stubs, R, or the build):')
        print("\n".join(l for l in out.splitlines() if 'ERROR' in l or 'error:' in l)[:6000]); break
    excl |= new
write()
print('excluded now:', len(excl))
